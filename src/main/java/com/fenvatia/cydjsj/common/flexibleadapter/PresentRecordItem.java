/*
 * Shows one withdrawal record from a PresentRecordBean as a list row: the amount, the creation
 * time and a status label. The caller must supply the bean through setData before the adapter
 * binds. bindViewHolder then reads it each time and writes three strings into a single
 * SuperTextView. The item can belong to a section header and can be filtered by title. Its holder
 * has no lift while active and no scroll animation.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.zalnonix.utils.DateUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class PresentRecordItem extends IdentifiedItem<PresentRecordItem.ViewHolder> implements IFilterable,
        ISectionable<PresentRecordItem.ViewHolder, IHeader> {

    /**
     * Set by the adapter through setHeader when the item is placed under a section header.
     */
    IHeader header;

    private PresentRecordBean data;

    public PresentRecordItem(String id) {
        super(id);
        //Enable the drag & drop on this item
        setDraggable(true);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               ViewHolder holder,
                               int position,
                               List<Object> payloads) {

        // Assumes setData has already been called; with a null bean, the calls below throw.
        PresentRecordBean bean = getData();

        // Shows the amount, formatted by FormatUtils, inside the text "提现…元" (withdraw … yuan).
        holder.forwardRecordView.setLeftTopString("提现" + FormatUtils.scaleNumberString(bean.getAmount()) + "元");
        holder.forwardRecordView.setLeftBottomString(DateUtils.getStrTimes(bean.getCreateTime()));
        // Turns the numeric state into a label; see stateToText for the mapping.
        holder.forwardRecordView.setRightString(stateToText(bean.getState()));
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Lowercases and trims the title, then checks whether it contains the constraint. The
        // constraint itself is not lowercased, so for a title "Alipay " the constraint "pay"
        // matches but "Pay" does not. The constraint must be a CharSequence or the cast fails. A
        // null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // The cast assumes the new item is also a PresentRecordItem, and both this title and the
        // new one must be non-null. Only a title change triggers a change notification, so a new
        // bean with the same title is not rebound by this check.
        PresentRecordItem newRecordItem = (PresentRecordItem) newItem;
        return !title.equals(newRecordItem.getTitle());
    }

    public PresentRecordBean getData() {
        return data;
    }

    public void setData(PresentRecordBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PresentRecordItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_forward_record;
    }

    //将提现状态码转换为显示文字
    private String stateToText(int state) {
        // Codes 0 to 5 map to pending review, approved, rejected, withdrawn, paying out and payout
        // failed. Any other code returns null.
        String text = null;
        switch (state) {

            case 0: {
                text = "待审核";
                break;
            }
            case 1: {
                text = "审核通过";
                break;
            }
            case 2: {
                text = "审核失败";
                break;
            }
            case 3: {
                text = "已提现";
                break;
            }
            case 4: {
                text = "打款中";
                break;
            }
            case 5: {
                text = "打款失败";
                break;
            }
        }
        return text;
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        SuperTextView forwardRecordView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            forwardRecordView = (SuperTextView) view.findViewById(R.id.stv_forward_record);
        }

        @Override
        public float getActivationElevation() {
            // Zero means the row does not lift while it is activated, for example during a drag.
            return 0;
        }

        //No scroll animation for this item
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
        }
    }
}
