// Stand-in for the AMap navigation SDK's com.autonavi.tbt.TrafficFacilityInfo: only named as a
// navigation callback's parameter; this stand-in never reports it.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
