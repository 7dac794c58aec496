// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator (px). */
public class PositionData {
    public final int mLeft;
    public final int mRight;

    public PositionData(int left, int right) {
        mLeft = left;
        mRight = right;
    }

    /**
     * Returns the exact centre as a float here; MagicIndicator's PositionData returns an int,
     * mLeft + width() / 2, which drops the half pixel on odd widths.
     */
    public float horizontalCenter() {
        return (mLeft + mRight) / 2f;
    }
}
