// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pages as they scroll and get selected. */
public interface IPagerNavigator {
    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** The pages are between position and position + 1, offset (0..1) of the way. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
