/*
 * Callbacks into the registration host; the activity passes each to its view model, except
 * setTitle, which it applies to the action bar.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface CommonRegisterActivityView
    extends BaseDriverActivityView {

    void setTitle(String title);

    void hideFragment(String fragmentBeanTag);

    void onPhotoUpload(int photoType, String photoPath, String msg);

    void onDateConfirm(int type, long date);

    void onConfirmProvince(String firstLetter);

}
