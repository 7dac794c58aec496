/*
 * Fragment base that keeps a reference to the host activity when that host implements
 * MainActivityView, so subclasses can call back into it. The reference is set in onAttach, and
 * only for MainFragment instances. Before Android M the Activity overload of onAttach does the
 * binding. getMainActivityView can return null, so callers check it first, and unBindMainView
 * clears the reference.
 */
package com.fenvatia.cydjsj.main.frag.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.main.MainActivityView;
import com.fenvatia.cydjsj.main.frag.cygo.MainFragment;

public abstract class BaseMainFragment<AV extends ViewDataBinding, VM extends BasePresenter> extends BaseDriverFrag<AV, VM> implements MainBindableView {
    /**
     * Null until onAttach binds a MainActivityView host, or after unBindMainView.
     */
    private MainActivityView mainActivityView;

    public void bindMainView(MainActivityView mainActivity) {
        CallerLog.info("bindMainView(MainActivityView mainActivityView)");
        this.mainActivityView = mainActivity;
    }

    public void unBindMainView() {
        this.mainActivityView = null;
    }

    public MainActivityView getMainActivityView() {
        return mainActivityView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subclasses other than MainFragment never bind, so getMainActivityView stays null for
        // them.
        if (this instanceof MainFragment) {
            if (context instanceof MainActivityView) {
                CallerLog.info("context instanceof MainActivityView");
                bindMainView((MainActivityView) context);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Older platforms only call the Activity variant of onAttach
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (this instanceof MainFragment) {
                if (activity instanceof MainActivityView) {
                    CallerLog.info("activity instanceof MainActivityView");
                    bindMainView((MainActivityView) activity);
                }
            }
        }
    }

    /**
     * Empty hook that subclasses may override to receive intents passed to them.
     */
    public void onNewIntent(Intent intent) {

    }
}
