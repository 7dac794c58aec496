/*
 * Marker contract that adds nothing to BaseDriverFragView.
 */
package com.fenvatia.cydjsj.main.frag.base;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;

public interface MainBindableView extends BaseDriverFragView {
}
