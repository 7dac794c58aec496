/*
 * Presenter for the driver-type screen. It exposes registerCommand to the layout, which opens the
 * registration display for a result.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import com.zalnonix.ui.presenter.BasePresenter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.databinding.ChooseDriverTypeBinding;
import com.fenvatia.cydjsj.main.webview.RegistrationDisplayActivity;

/**
 * 首先选着页面
 *
 */
@Deprecated
public class ChooseDriverTypeViewModel extends BasePresenter<ChooseDriverTypeBinding, ChooseDirverTypeActivityView> {


    public ChooseDriverTypeViewModel(ChooseDriverTypeBinding mBinding, ChooseDirverTypeActivityView mView) {
        super(mBinding, mView);

    }

    /**
     * Built when the instance is created, so the command already exists when init hands this
     * object to the binding.
     */
    public ReplyCommand registerCommand = new ReplyCommand(this::openRegistrationDisplay);

    @Override
    protected void init() {
        // Makes registerCommand reachable from the layout's driverTypeVM variable.
        getmBinding().setDriverTypeVM(this);
    }

    /**
     * 打开 展示 webview
     */
    private void openRegistrationDisplay() {

        // 1111 must match the case in ChooseDriverTypeActivity.onActivityResult, or a successful
        // registration will not close that screen.
        RegistrationDisplayActivity.startDisplay(getmView().getmActivity(), 1111);
    }
}
