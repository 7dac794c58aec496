// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. While the pages scroll between titles i and i + 1, title i leaves (leavePercent
 * from 0 = fully selected to 1 = fully left) and title i + 1 enters (enterPercent 0 to 1).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leftToRight: this title is the left one of the pair. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** leftToRight: this title is entered from its left (it is the right one of the pair). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
