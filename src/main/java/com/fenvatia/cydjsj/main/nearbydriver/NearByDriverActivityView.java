/*
 * View contract for the nearby-driver activity; it adds nothing to its base.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface NearByDriverActivityView extends BaseDriverActivityView {
}
