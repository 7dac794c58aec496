// Stand-in for the AMap SDK's com.amap.api.navi.enums.NaviType: the startNavi modes.
package com.amap.api.navi.enums;

public class NaviType {
    /** Guided by real location fixes. */
    public static final int GPS = 1;
    /** Simulated drive along the route. */
    public static final int EMULATOR = 2;
}
