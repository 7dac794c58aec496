package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * desc: 修改手机号码
 */
public interface ChangePhoneActivityView extends BaseDriverActivityView {

}
