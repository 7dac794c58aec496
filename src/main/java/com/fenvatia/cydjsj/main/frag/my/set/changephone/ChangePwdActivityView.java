package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * desc: 修改登录密码
 */
public interface ChangePwdActivityView extends BaseDriverActivityView {

}
