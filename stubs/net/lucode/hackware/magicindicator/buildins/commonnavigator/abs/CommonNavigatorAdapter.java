// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's titles and its indicator. */
public abstract class CommonNavigatorAdapter {

    /**
     * Unlike MagicIndicator's adapter, this stub has no notifyDataSetChanged, so a navigator
     * rebuilds its titles only when setAdapter is called again after it is attached.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width title index gets in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
