// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): only the members this app uses.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal line under each item of a vertical list, inset from the list's padding by the
 * margins the MarginProvider gives (px).
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final MarginProvider marginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder.paintProvider, builder.visibilityProvider);
        this.marginProvider = builder.marginProvider;
    }

    @Override
    protected void drawDivider(Canvas c, RecyclerView parent, View child, int position, Paint paint, int size) {
        int leftMargin = marginProvider == null ? 0 : marginProvider.dividerLeftMargin(position, parent);
        int rightMargin = marginProvider == null ? 0 : marginProvider.dividerRightMargin(position, parent);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        float left = parent.getPaddingLeft() + leftMargin + child.getTranslationX();
        float right = parent.getWidth() - parent.getPaddingRight() - rightMargin + child.getTranslationX();
        float y = child.getBottom() + params.bottomMargin + child.getTranslationY() + size / 2f;
        c.drawLine(left, y, right, y, paint);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    /** Left and right insets (px) of the divider after the item at position. */
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder {
        private final Paint defaultPaint = new Paint();
        private FlexibleDividerDecoration.PaintProvider paintProvider;
        private FlexibleDividerDecoration.VisibilityProvider visibilityProvider;
        private MarginProvider marginProvider;

        /** Without a paint provider the divider is a light grey line 1dp thick. */
        public Builder(Context context) {
            // Without a provider, the library draws the theme's list divider drawable instead of
            // this grey 1dp line.
            defaultPaint.setColor(0x1F000000);
            defaultPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        }

        public Builder paintProvider(FlexibleDividerDecoration.PaintProvider provider) {
            this.paintProvider = provider;
            return this;
        }

        public Builder visibilityProvider(FlexibleDividerDecoration.VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return this;
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            if (paintProvider == null) {
                paintProvider = (position, parent) -> defaultPaint;
            }
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
