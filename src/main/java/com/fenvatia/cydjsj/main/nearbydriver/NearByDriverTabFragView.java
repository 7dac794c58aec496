/*
 * View contract for the list and map tab fragments; it adds nothing to its base.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;

public interface NearByDriverTabFragView extends BaseDriverFragView {
}
