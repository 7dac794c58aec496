package com.fenvatia.cydjsj.main.frag.my.help;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * 帮助与客服--View
 */

public interface HelpActivityView extends BaseDriverActivityView {
}
