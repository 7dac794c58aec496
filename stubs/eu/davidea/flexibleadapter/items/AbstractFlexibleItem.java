// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): base class of the app's items.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Item base with the usual defaults: visible, one column wide, view type = layout resource.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    private boolean mHidden = false;

    @Override
    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    /** This stand-in has no selection mode. */
    public void setSelectable(boolean selectable) {
    }

    /** This stand-in has no drag mode. */
    public void setDraggable(boolean draggable) {
    }

    @Override
    public int getItemViewType() {
        return getLayoutRes();
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }
}
