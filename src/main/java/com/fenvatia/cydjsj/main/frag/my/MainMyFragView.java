/*
 * Marker view contract for the personal tab, adding nothing to `MainBindableView`.
 */
package com.fenvatia.cydjsj.main.frag.my;

import com.fenvatia.cydjsj.main.frag.base.MainBindableView;

public interface MainMyFragView extends MainBindableView {
}
