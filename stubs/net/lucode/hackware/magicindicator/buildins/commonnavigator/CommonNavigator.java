// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator behind them, both from a CommonNavigatorAdapter. They are
 * built when the navigator is put into a MagicIndicator; in adjust mode the titles share the
 * width by their weights, otherwise each is as wide as its content.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positionDataList = new ArrayList<>();
    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (titleContainer != null) {
            build();
        }
    }

    /** The layout holding the titles; null until the navigator is in a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        // In this stub the title row never scrolls, so titles wider than the navigator are cut
        // off; MagicIndicator's CommonNavigator, outside adjust mode, holds them in a
        // HorizontalScrollView that scrolls to keep the selected title in view.
        addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, params);
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, count - 1));
        onPageSelected(selectedIndex);
        onPageScrolled(selectedIndex, 0f, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        // Titles and indicator share the origin, so title bounds are indicator coordinates.
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            positionDataList.add(new PositionData(title.getLeft(), title.getRight()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleCount();
        if (count == 0) {
            return;
        }
        // Offsets past the first or last title (e.g. from an overshooting animation) stop there.
        if (position < 0) {
            position = 0;
            positionOffset = 0f;
        } else if (position >= count - 1) {
            position = count - 1;
            positionOffset = 0f;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, i == position ? positionOffset : 1f, true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        int count = titleCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }

    private int titleCount() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }
}
