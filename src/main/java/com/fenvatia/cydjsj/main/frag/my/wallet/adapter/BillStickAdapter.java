/*
 * Binds a bill list of StickyItem wrappers to two row kinds: view type 1 for a bill entry and 2
 * for a sticky date header. The adapter also serves as the divider decoration's paint, visibility
 * and margin provider. Dividers are hidden around headers, so faint lines separate only the
 * entries within a group.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.utils.DateUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.adapter.BaseStickRecyclerViewAdapter;
import com.fenvatia.cydjsj.main.adapter.RecyclerViewHolder;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.StickyItem;

import java.util.List;

public class BillStickAdapter extends BaseStickRecyclerViewAdapter<BillStickItem, StickyItem<BillStickItem>> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    public BillStickAdapter(List<StickyItem<BillStickItem>> datas) {
        super(datas);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // 1: data item, 2: sticky header
        switch (viewType) {
            case 1: {
                return R.layout.item_bill_stick_data;
            }
            case 2: {
                return R.layout.item_bill_stick_head;

            }
            default: {
                // Any other view type gets 0, which is not a layout resource.
                return 0;
            }
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int type, int position, BillStickItem data) {
        // Switches on the holder's own view type rather than on the type argument.
        switch (holder.getItemViewType()) {
            case 1: {
                holder.setText(R.id.tv_bill_date, DateUtils.getTimes(data.getCreate_time()));
                holder.setText(R.id.tv_bill_title, data.getTitle());
                // Concatenating a double always prints a decimal part: 10 shows as 10.0 and 12.5
                // as 12.5.
                holder.setText(R.id.tv_bill_money, data.getAmount() + "");
                break;
            }
            case 2: {
                holder.setText(R.id.tv_bill_date, data.stickyHeadName);
                break;
            }
            default: {

            }
        }
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setARGB(1, 255, 255, 255);//颜色
        // setAlpha replaces the alpha of 1 set above, giving white at 25 of 255 opacity.
        paint.setAlpha(25);//透明度
        paint.setStrokeWidth(1f);//线宽
        return paint;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        if (getItemViewType(position) == 2) {
            return true;
        }
        // A divider is also hidden under the row just before a header, so no line sits directly
        // above a section title.
        if (position + 1 <= getItemCount() && getItemViewType(position + 1) == 2) {
            return true;
        }
        return false;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Dividers are inset 30 on the left and not at all on the right.
        return 30;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

}
