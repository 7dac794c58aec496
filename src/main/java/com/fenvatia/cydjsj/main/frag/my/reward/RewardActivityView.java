/*
 * View contract for the reward list. Beyond the base list view, it exposes the typed RewardAdapter
 * so a presenter can reach the rows.
 */
package com.fenvatia.cydjsj.main.frag.my.reward;

import com.fenvatia.cydjsj.baseui.view.BaseDriverListActivityView;
import com.fenvatia.cydjsj.main.frag.my.reward.adapter.RewardAdapter;

public interface RewardActivityView extends BaseDriverListActivityView {
    RewardAdapter getAdapter();
}
