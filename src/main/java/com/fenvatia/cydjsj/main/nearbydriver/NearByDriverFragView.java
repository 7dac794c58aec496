/*
 * View contract for the nearby-driver fragments; it adds nothing to its base.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;

public interface NearByDriverFragView extends BaseDriverFragView {
}
