// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

    /** Makes the indicator follow the pager, starting from its current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Scroll-state changes are not passed on here, unlike the library's bind, which forwards
        // them too.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
    }
}
