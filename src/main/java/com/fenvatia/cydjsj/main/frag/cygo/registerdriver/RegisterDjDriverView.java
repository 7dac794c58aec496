package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import com.zalnonix.utils.photo.core.PhotoTaker;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * Screen contract that also receives photo results through TakeListener callbacks.
 */
@Deprecated
public interface RegisterDjDriverView extends BaseDriverActivityView, PhotoTaker.TakeListener {
    PhotoTaker getTakePhoto();
}
