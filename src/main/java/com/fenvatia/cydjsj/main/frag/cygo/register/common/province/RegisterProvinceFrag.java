/*
 * Hosts the province picker as a fragment and passes its results to the hosting registration
 * activity. The activity is captured in onAttach when it implements CommonRegisterActivityView.
 * The presenter built in createViewModel then calls back through hideFragment and
 * onConfirmProvince, which forward to that activity. onFragStart runs the presenter's init, which
 * reads the tag stored by newInstance.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.province;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.RegisterProvinceBinding;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public class RegisterProvinceFrag extends BaseDriverFrag implements RegisterProvinceView {
    private CommonRegisterActivityView registerActivityView;


    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }


    @Override
    public void bindRegisterActivityView(CommonRegisterActivityView v) {
        this.registerActivityView = v;
    }

    @Override
    public CommonRegisterActivityView getRegisterActivityView() {
        return this.registerActivityView;
    }

    /**
     * Casts contentBinding to RegisterProvinceBinding, so the layout from setContentResId must
     * produce that binding type.
     */
    protected RegisterProvincePresenter initRefresh() {
        return new RegisterProvincePresenter((RegisterProvinceBinding) this.contentBinding, this);
    }


    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((RegisterProvincePresenter) getmViewModel()).init();
    }

    public static RegisterProvinceFrag newInstance(String tag) {
        RegisterProvinceFrag frag = new RegisterProvinceFrag();
        Bundle bundle = new Bundle();
        // The presenter's init reads this "mTag" key back and passes it to hideFragment, so the
        // key string must match in both places.
        bundle.putString("mTag", tag);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    public void hideFragment(String tag) {
        // If the host activity does not implement CommonRegisterActivityView, nothing is bound and
        // these calls are silently dropped.
        if (this.getRegisterActivityView() != null) {
            this.getRegisterActivityView().hideFragment(tag);
        }
    }


    @Override
    public void onConfirmProvince(String province) {
        if (this.getRegisterActivityView() != null) {
            this.getRegisterActivityView().onConfirmProvince(province);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommonRegisterActivityView) {
            CallerLog.info("context instanceof CommonRegisterActivityView");
            this.bindRegisterActivityView(((CommonRegisterActivityView) context));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The version check limits this overload to versions below API 23 and leaves
        // onAttach(Context) to do the binding on newer versions, so the view is not bound twice
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof CommonRegisterActivityView) {
                CallerLog.info("activity instanceof CommonRegisterActivityView && Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
                this.bindRegisterActivityView(((CommonRegisterActivityView) activity));
            }
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_register_province;
    }
}
