/*
 * Marker view for the city screen, adding nothing to the base view.
 */
package com.fenvatia.cydjsj.citylocation.locationcity;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface SelectLocationCityActivityView extends BaseDriverActivityView {
}
