/*
 * Presenter that ties the reward list's base list binding to RewardActivityView. RewardActivity
 * calls its init once on start.
 */
package com.fenvatia.cydjsj.main.frag.my.reward;

import com.zalnonix.ui.binding.ActivityBaseListBinding;
import com.zalnonix.ui.presenter.BasePresenter;

public class RewardViewModel extends BasePresenter<ActivityBaseListBinding, RewardActivityView> {
    public RewardViewModel(ActivityBaseListBinding binding, RewardActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {

    }
}
