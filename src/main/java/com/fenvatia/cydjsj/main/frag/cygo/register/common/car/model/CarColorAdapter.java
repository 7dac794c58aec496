/*
 * Shows the car colour choices as RecyclerView rows, each with a circular image and a text label.
 * It also supplies the paint, margins and visibility for a horizontal divider decoration.
 * CarModelViewModel creates it with the activity, registers it as the divider provider and fills
 * it with a fixed colour list.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.utils.image.ImageLoader;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemCarColorBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;

/**
 * 车辆颜色适配器
 */
public class CarColorAdapter extends BaseRecyclerViewAdapter<CarColorBean> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Context handed to ImageLoader each time a row's circular image is drawn.
     */
    private Context mContext;

    public CarColorAdapter(Context context) {

        mContext = context;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarColorHolder(parent, R.layout.item_car_color);
    }

    class CarColorHolder extends BaseRecylerViewHolder<CarColorBean, ItemCarColorBinding> {

        public CarColorHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void bindItem(int position, CarColorBean item) {
            // Loads the item's drawable as a circle into ivColor, passing the white circle
            // drawable as the second resource.
            ImageLoader.showImageViewToCircle(mContext, item.getColorRes(), R.drawable.ic_color_circle_twelve_white, binding.ivColor);

            binding.tvColor.setText(item.getColorText());
        }
    }

    /**
     * Builds a fresh Paint on each call. setARGB gives white at alpha 1, then setAlpha overrides
     * the alpha to 25 of 255. Dividers are therefore white lines of stroke width 1 at about 10%
     * opacity.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setARGB(1, 255, 255, 255);
        paint.setAlpha(25);
        paint.setStrokeWidth(1);
        return paint;
    }

    /**
     * Every divider is inset 15 on the left and 0 on the right.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 15;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    /**
     * No divider is ever hidden, so every row gets one.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
