// Stand-in for the AMap SDK's com.amap.api.navi.model.AMapNaviInfo: only named as a navigation callback's
// parameter; this stand-in never reports it.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
