/*
 * Extends the photo taker's TakeListener, so the implementing fragment receives capture results.
 * It adds the calls RegisterPhotoViewModel needs: binding the host, hiding by tag, reporting the
 * uploaded path and getting the shared photo taker.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.photo;

import com.zalnonix.utils.photo.core.PhotoTaker;
import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public interface RegisterPhotoView extends PhotoTaker.TakeListener, BaseDriverFragView {

    void bindRegisterActivityView(CommonRegisterActivityView registerActivityView);

    CommonRegisterActivityView getRegisterActivityView();

    void hideFragment(String tag);

    /**
     * 照片上传结果
     *
     * @param photoType 照片类型
     * @param msg       提示
     */
    void onPhotoUpload(int photoType, String photoPath, String msg);


    /**
     * 获取拍照对象
     *
     * @return 拍照对象
     */
    PhotoTaker getTakePhoto();

}
