/*
 * Shows one brand's car models as single-line text rows and acts as paint, margin and visibility
 * provider for their horizontal dividers. CarModelViewModel fills it from the model request and
 * listens for row clicks to open the colour list.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemCarModelBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;

/**
 * 车辆型号适配器
 */
public class CarModelAdapter extends BaseRecyclerViewAdapter<CarModelBean> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarModelHolder(parent, R.layout.item_car_model);
    }

    class CarModelHolder extends BaseRecylerViewHolder<CarModelBean, ItemCarModelBinding> {

        public CarModelHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void bindItem(int position, CarModelBean item) {
            // Row text is the name, followed by a space and the description only when the
            // description is non-empty. For example, name "Model A" with description "Sport" gives
            // "Model A Sport", and a null or empty description gives just "Model A".
            StringBuilder sb = new StringBuilder(item.getName());
            if (!TextUtils.isEmpty(item.getDescription())) {
                sb.append(" ");
                sb.append(item.getDescription());
            }

            binding.modelText.setText(sb);
        }
    }

    /**
     * Same divider styling as CarColorAdapter: a fresh Paint on each call, alpha ending at 25 of
     * 255 after setAlpha replaces the 1 from setARGB, and stroke width 1.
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
     * Dividers start 15 in from the left and reach the right edge.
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
     * Never hides a divider, so every model row gets one.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
