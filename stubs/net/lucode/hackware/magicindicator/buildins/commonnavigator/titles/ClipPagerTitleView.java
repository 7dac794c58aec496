// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Centred text in the text colour, with the part of it that the indicator covers drawn in the
 * clip colour: all of it when selected, none when not, and the covered share of its left or right
 * side while the pages scroll.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private String text = "";
    private int textColor;
    private int clipColor;
    private float clipPercent;
    private boolean clipFromLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = (getWidth() - paint.measureText(text)) / 2;
        float y = (getHeight() - metrics.descent - metrics.ascent) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        canvas.save();
        if (clipFromLeft) {
            canvas.clipRect(0, 0, getWidth() * clipPercent, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - clipPercent), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The left title of the pair keeps its right side covered.
        clipFromLeft = !leftToRight;
        clipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        clipFromLeft = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }
}
