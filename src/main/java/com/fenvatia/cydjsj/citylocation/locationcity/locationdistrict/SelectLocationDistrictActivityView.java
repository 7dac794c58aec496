/*
 * Marker view for the district screen, adding nothing to the base view.
 */
package com.fenvatia.cydjsj.citylocation.locationcity.locationdistrict;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface SelectLocationDistrictActivityView extends BaseDriverActivityView {
}
