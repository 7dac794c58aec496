/*
 * Read-only tally of appraisals per star level, each count bound by a @FormParam key and 0 when
 * absent. getMaxStar derives the scale that the per-level counts are drawn against.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * How many appraisals gave one to five stars. Observed by the evaluation binding.
 */
public class EvaluationStarBean extends BaseBean {

    @FormParam("oneStar")
    private int oneStar;
    @FormParam("twoStar")
    private int twoStar;
    @FormParam("threeStar")
    private int threeStar;
    @FormParam("fourStar")
    private int fourStar;
    @FormParam("fiveStar")
    private int fiveStar;

    /**
     * The largest of the five counts, so the fullest bar is drawn full; 0 when there are no
     * appraisals.
     */
    public int getMaxStar() {
        // Pairs are compared first, then the fifth count. For counts 2, 0, 5, 1, 3 the pairs give
        // 2 and 5, their maximum is 5, and max(5, 3) returns 5. A ratio of a count to this value
        // must handle the 0 case.
        return Math.max(Math.max(Math.max(oneStar, twoStar), Math.max(threeStar, fourStar)), fiveStar);
    }

    public int getOneStar() {
        return oneStar;
    }

    public int getTwoStar() {
        return twoStar;
    }

    public int getThreeStar() {
        return threeStar;
    }

    public int getFourStar() {
        return fourStar;
    }

    public int getFiveStar() {
        return fiveStar;
    }

    @Override
    public String toString() {
        return "EvaluationStarBean{" +
                "oneStar=" + oneStar +
                ", twoStar=" + twoStar +
                ", threeStar=" + threeStar +
                ", fourStar=" + fourStar +
                ", fiveStar=" + fiveStar +
                '}';
    }
}
