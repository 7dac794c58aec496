/*
 * Gives the type presenter access to the list header binding and the typed adapter behind the base
 * list view.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.type;

import com.fenvatia.cydjsj.baseui.view.BaseDriverListMoreActivityView;
import com.fenvatia.cydjsj.databinding.HeaderRegisterTypeBinding;

public interface RegisterTypeActivityView extends BaseDriverListMoreActivityView {
    HeaderRegisterTypeBinding getHeaderBinding();

    RegisterTypeAdapter getAdapter();
}
