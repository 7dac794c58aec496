/*
 * Lets the presenter reach the activity's single PhotoTaker and receive photo results through the
 * same object.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import com.zalnonix.utils.photo.core.PhotoTaker;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * The driver registration form; photo outcomes arrive through the TakeListener callbacks.
 */
public interface DriverRegisterActivityView extends BaseDriverActivityView, PhotoTaker.TakeListener {
    PhotoTaker getTakePhoto();
}
