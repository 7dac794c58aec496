// Stand-in for the AMap SDK's com.amap.api.navi.model.NaviInfo: guidance for the current position.
package com.amap.api.navi.model;

public class NaviInfo {
    private final int curStepRetainDistance;
    private final int iconType;
    private final int pathRetainDistance;
    private final int pathRetainTime;
    private final String nextRoadName;

    /** Distances in metres, time in seconds. */
    public NaviInfo(int curStepRetainDistance, int iconType, int pathRetainDistance, int pathRetainTime,
                    String nextRoadName) {
        this.curStepRetainDistance = curStepRetainDistance;
        this.iconType = iconType;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
        this.nextRoadName = nextRoadName;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getIconType() {
        return iconType;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }
}
