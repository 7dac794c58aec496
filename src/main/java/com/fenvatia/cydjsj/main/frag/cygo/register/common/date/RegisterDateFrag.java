/*
 * Shows a date-picking screen as a fragment and passes the chosen date up to the hosting activity.
 * newInstance stores the RegisterDateParams in the arguments, and onAttach keeps the host when it
 * implements CommonRegisterActivityView. onFragStart then hands control to RegisterDateViewModel,
 * which reads those arguments. When the view model confirms or closes, it calls back into this
 * fragment, which forwards onDateConfirm and hideFragment to the bound host; with no host bound,
 * both calls do nothing.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.date;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.RegisterDateBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterDateParams;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public class RegisterDateFrag extends BaseDriverFrag<RegisterDateBinding, RegisterDateViewModel> implements
    RegisterDateView {

    private CommonRegisterActivityView registerActivityView;

    @Override
    protected RegisterDateViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void bindRegisterActivityView(CommonRegisterActivityView registerActivityView) {
        this.registerActivityView = registerActivityView;
    }

    @Override
    public CommonRegisterActivityView getRegisterActivityView() {
        return registerActivityView;
    }

    /**
     * Passes the content binding and this fragment as the view, so the view model can reach both
     * the widgets and the callbacks below.
     */
    protected RegisterDateViewModel newViewModel() {
        return new RegisterDateViewModel(contentBinding, this);
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_register_date;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * The params are stored under the class's full name, the same key RegisterDateViewModel.init
     * reads back; any other key would leave the view model with null params.
     */
    public static RegisterDateFrag newInstance(RegisterDateParams params) {
        RegisterDateFrag fragment = new RegisterDateFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RegisterDateParams.class.getName(), params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideFragment(String tag) {
        if (getRegisterActivityView() != null) {
            getRegisterActivityView().hideFragment(tag);
        }
    }

    @Override
    public void onDateConfirm(int dateType, long timeMillis) {
        if (getRegisterActivityView() != null) {
            getRegisterActivityView().onDateConfirm(dateType, timeMillis);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommonRegisterActivityView) {
            CallerLog.i("context instanceof CommonRegisterActivityView");
            bindRegisterActivityView((CommonRegisterActivityView) context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 (M) the host is bound here as well; if the Context overload also ran, the
        // second call only assigns the same activity to the field again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof CommonRegisterActivityView) {
                CallerLog
                    .i("activity instanceof CommonRegisterActivityView && Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
                bindRegisterActivityView((CommonRegisterActivityView) activity);
            }
        }
    }

}
