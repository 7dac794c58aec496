// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under (or behind) the titles that follows the pages. */
public interface IPagerIndicator {
    /**
     * Unlike MagicIndicator's interface, this stub has no onPageSelected or
     * onPageScrollStateChanged, so an indicator learns only scroll positions and title bounds.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Where the titles are, one entry per title, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
