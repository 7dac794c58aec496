/*
 * Draws the items around the vertical centre, shifted by scrollOffset, and turns touches into
 * changes of that offset. A drag moves the offset directly. A fast release starts an OverScroller
 * fling, and computeScroll copies the scroller's position back each frame. When motion stops,
 * onScrollEnd either starts a short settle scroll to the nearest row or, once the offset is a
 * whole number of rows, records that index and tells the listener. Row height comes from the text
 * size, so every offset is measured in multiples of it.
 */
package com.zalnonix.ui.widget.picker.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row is the selected one; it is drawn in
 * the focus colour between two divider lines. Dragging or flinging scrolls the wheel, which always
 * comes to rest on an item; when that item differs from the previous selection the
 * OnItemSelectListener is told. setSelectedIndex and setItems change the selection without
 * calling the listener.
 */
public class WheelView extends View {
    /**
     * Row height as a multiple of the text height.
     */
    private static final float LINE_SPACE = 2.0f;
    /**
     * Length of the settle scroll in milliseconds, passed to startScroll.
     */
    private static final int SETTLE_DURATION = 200;

    /**
     * getItems returns this list itself, not a copy.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    /**
     * In pixels per second, scaled for the screen. A release at or below the minimum settles
     * instead of flinging, and a fling is capped at the maximum.
     */
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private int visibleItemCount = 5;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;

    /**
     * Pixel height of one row. It is at least 1 once setTextSize has run, and the constructor
     * always calls it.
     */
    private int itemHeight;
    /**
     * The row the wheel last rested on. It changes only through setSelectedIndex or when a scroll
     * comes to rest, never in the middle of a drag.
     */
    private int selectedIndex;
    /**
     * Distance scrolled from the first item, in pixels; selectedIndex * itemHeight at rest.
     */
    private int scrollOffset;
    private float lastTouchY;
    private boolean dragging;
    /**
     * Exists only from the first event of a gesture until its release or cancel.
     */
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStyle(Paint.Style.STROKE);
        setTextSize(16);
    }

    /**
     * Replaces the items and selects defaultIndex (clamped to the list).
     */
    public void setItems(List<String> list, int defaultIndex) {
        // The given list is copied in, so later changes to the caller's list have no effect; null
        // gives an empty wheel.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setSelectedIndex(defaultIndex);
        // Needed because onMeasure sizes the width from the widest item.
        requestLayout();
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Moves the wheel to index at once (clamped to the list); the listener is not called.
     */
    public void setSelectedIndex(int index) {
        // Stops any fling or settle first; otherwise computeScroll would overwrite the new offset
        // on the next frame.
        scroller.forceFinished(true);
        // An empty list gives min(index, -1) and then 0, so selectedIndex is 0 even with no items.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        // For example, index 3 with 96 px rows sets the offset to 288.
        scrollOffset = selectedIndex * itemHeight;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Colours of the other rows and of the selected row.
     */
    public void setTextColor(int normalColor, int focusColor) {
        this.textColorNormal = normalColor;
        this.textColorFocus = focusColor;
        invalidate();
    }

    /**
     * Text size in sp; the row height follows it.
     */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // A row is twice the text's ascent-to-descent height, rounded up; text 40.5 px tall gives
        // 81 px rows. The minimum of 1 keeps later divisions by itemHeight from dividing by zero.
        itemHeight = Math.max(1, (int) Math.ceil((metrics.descent - metrics.ascent) * LINE_SPACE));
        // Recomputed so the selected row stays centred after the row height changes.
        scrollOffset = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Rows shown at once; an even count is raised to the next odd one so the selection stays in
     * the middle.
     */
    public void setVisibleItemCount(int count) {
        // For example, 4 becomes 5, 0 becomes 1, and any negative count becomes 1.
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    /**
     * null hides the divider lines.
     */
    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the larger of "0000" and the widest item, plus one row height of side space
        // and the padding.
        float textWidth = textPaint.measureText("0000");
        for (String item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item));
        }
        int wantedWidth = (int) Math.ceil(textWidth) + itemHeight + getPaddingLeft() + getPaddingRight();
        // Fits visibleItemCount rows; 5 rows of 96 px with no padding asks for 480 px. resolveSize
        // lets an exact or smaller limit from the parent win.
        int wantedHeight = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the text's vertical middle, not its baseline, sits on the row
        // centre.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // The fade spreads over half the view height, with one row height as the lower bound.
        float fadeDistance = Math.max(itemHeight, centerY);
        for (int i = 0; i < items.size(); i++) {
            // Signed distance of row i from the centre: 0 for the row resting in the middle,
            // negative for rows above it.
            float distance = i * itemHeight - scrollOffset;
            // Rows farther away than half the view plus one row are off-screen and skipped.
            if (Math.abs(distance) > centerY + itemHeight) {
                continue;
            }
            // Only the row within half a row of the centre is focused, so the highlight moves
            // during a drag before selectedIndex changes.
            boolean focused = Math.abs(distance) < itemHeight / 2f;
            textPaint.setColor(focused ? textColorFocus : textColorNormal);
            // Rows fade towards the top and bottom edges.
            float fade = 1f - Math.min(1f, Math.abs(distance) / fadeDistance) * 0.7f;
            // setColor has just reset the alpha to the colour's own, so the fade never builds up
            // across rows. Opacity falls linearly to 30% at fadeDistance and stays there; halfway
            // gives 65% of the colour's alpha.
            textPaint.setAlpha((int) (Color.alpha(textPaint.getColor()) * fade));
            canvas.drawText(items.get(i), centerX, centerY + distance + baselineShift, textPaint);
        }
        if (dividerConfig != null) {
            dividerPaint.setColor(dividerConfig.color);
            // Set after setColor, so the configured alpha replaces the colour's own alpha.
            dividerPaint.setAlpha(dividerConfig.alpha);
            dividerPaint.setStrokeWidth(dividerConfig.thick);
            float lineWidth = getWidth() * dividerConfig.ratio;
            float startX = (getWidth() - lineWidth) / 2f;
            // The lines sit half a row above and below the centre, framing exactly the focused
            // row.
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(startX, top, startX + lineWidth, top, dividerPaint);
            canvas.drawLine(startX, bottom, startX + lineWidth, bottom, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel declines the gesture and leaves it to other views.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling or settle so the finger takes hold of the wheel where it
                // is.
                scroller.forceFinished(true);
                dragging = true;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // A wheel inside a scrolling page keeps its own vertical drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down lowers the offset and brings earlier items to the middle.
                // Clamping stops at the first and last item, so dragging never overscrolls.
                scrollOffset = clampOffset(scrollOffset - Math.round(event.getY() - lastTouchY));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                // Cleared before settling starts, because onScrollEnd does nothing while a drag is
                // in progress.
                dragging = false;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Upward finger motion gives a negative velocity, so -velocity flings the
                    // offset forward, bounded by 0 and maxOffset.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    onScrollEnd();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture settles on the nearest item, as a slow release does.
                onScrollEnd();
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Returning true after ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs as part of drawing. While the scroller is active, each frame copies its position
        // into scrollOffset.
        if (scroller.computeScrollOffset()) {
            scrollOffset = clampOffset(scroller.getCurrY());
            // When a fling ends, onScrollEnd starts the settle. When the settle ends, the offset
            // lies exactly on a row, so onScrollEnd reports that index.
            if (scroller.isFinished()) {
                onScrollEnd();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /**
     * Settles on the nearest item, or reports it once the wheel rests on it.
     */
    private void onScrollEnd() {
        if (dragging || itemHeight == 0 || items.isEmpty()) {
            return;
        }
        // Nearest row: offset 150 with 96 px rows gives 1.56, which rounds to index 2 and target
        // 192.
        int index = Math.round(scrollOffset / (float) itemHeight);
        int target = index * itemHeight;
        // Not yet on a row, so a settle starts and the method returns. computeScroll calls back
        // here when it finishes, and that second pass goes on to the check below.
        if (target != scrollOffset) {
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, SETTLE_DURATION);
            postInvalidateOnAnimation();
            return;
        }
        // Coming to rest on the row already selected reports nothing, so a drag that ends on the
        // same item makes no callback.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(index);
            }
        }
    }

    private int maxOffset() {
        // The offset that centres the last item; 0 for an empty or single-item list.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface OnItemSelectListener {
        /**
         * Called when the user has scrolled the wheel to rest on a new item.
         */
        void onSelected(int index);
    }

    /**
     * Look of the two lines around the selected row.
     */
    public static class DividerConfig {
        private int color = Color.LTGRAY;
        private int alpha = 255;
        /**
         * Share of the wheel's width the lines span, centred.
         */
        private float ratio = 1.0f;
        /**
         * Line thickness in pixels.
         */
        private float thick = 1f;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * 0 (invisible) to 255 (opaque); replaces the alpha of the colour.
         */
        public DividerConfig setAlpha(int alpha) {
            // Clamped, so 300 becomes 255 and -5 becomes 0.
            this.alpha = Math.max(0, Math.min(alpha, 255));
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            // Clamped to 0 to 1; for example, 0.8 on a 200 px wheel draws 160 px lines with 20 px
            // margins on each side.
            this.ratio = Math.max(0f, Math.min(ratio, 1f));
            return this;
        }

        public DividerConfig setThick(float thick) {
            // Not clamped; passed directly to the paint as its stroke width.
            this.thick = thick;
            return this;
        }
    }
}
