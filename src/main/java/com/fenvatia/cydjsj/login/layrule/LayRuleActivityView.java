/*
 * View contract that adds typed adapter access, so the presenter can register item clicks.
 */
package com.fenvatia.cydjsj.login.layrule;

import com.fenvatia.cydjsj.baseui.view.BaseDriverListActivityView;

public interface LayRuleActivityView extends BaseDriverListActivityView {
    LayRuleAdapter getAdapter();
}
