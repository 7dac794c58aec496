/*
 * Callbacks the POI view model needs from its screen: permission results, list paging, and access
 * to the header binding, the adapter and the page-enable flag.
 */
package com.fenvatia.cydjsj.citylocation.locationpoi;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListMoreActivityView;
import com.fenvatia.cydjsj.databinding.HeaderSelectLocationPoiBinding;

public interface SelectLocationPoiActivityView extends FcPermissionsCallbacks,BaseDriverListMoreActivityView{
    boolean pageEnable();

    HeaderSelectLocationPoiBinding getHeaderBinding();
    SelectLocationPoiAdapter getPoiAdapter();
}
