// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom of the navigator that slides from title to title. With
 * MODE_MATCH_EDGE it spans the title less xOffset on each side; with MODE_EXACTLY it is lineWidth
 * wide, centred on the title. yOffset lifts it from the bottom. Its colour blends between the
 * colours given for the two titles it is between.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float xOffset;
    private float yOffset;
    private List<Integer> colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final RectF lineRect = new RectF();
    private List<PositionData> positionDataList;
    private float lineLeft;
    private float lineRight;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        // This stub refuses mode 1, which MagicIndicator accepts as MODE_WRAP_CONTENT, where the
        // line spans the title's text rather than its edges.
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Colour for each title in turn, repeated when there are fewer colours than titles. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        PositionData current = positionDataList.get(Math.min(position, last));
        PositionData next = positionDataList.get(Math.min(position + 1, last));
        // Both edges move linearly with the offset in this stub; MagicIndicator's
        // LinePagerIndicator lets setStartInterpolator and setEndInterpolator ease each edge on
        // its own.
        lineLeft = left(current) + (left(next) - left(current)) * positionOffset;
        lineRight = right(current) + (right(next) - right(current)) * positionOffset;
        if (colors != null && !colors.isEmpty()) {
            int from = colors.get(position % colors.size());
            int to = colors.get((position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    private float left(PositionData data) {
        return mode == MODE_EXACTLY ? data.horizontalCenter() - lineWidth / 2 : data.mLeft + xOffset;
    }

    private float right(PositionData data) {
        return mode == MODE_EXACTLY ? data.horizontalCenter() + lineWidth / 2 : data.mRight - xOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        lineRect.set(lineLeft, getHeight() - yOffset - lineHeight, lineRight, getHeight() - yOffset);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
