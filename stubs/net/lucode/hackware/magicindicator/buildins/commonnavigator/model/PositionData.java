// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator (px). */
public class PositionData {
    public final int mLeft;
    public final int mTop;
    public final int mRight;
    public final int mBottom;

    public PositionData(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    public float horizontalCenter() {
        return (mLeft + mRight) / 2f;
    }
}
