// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): base class of the app's items.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Item base with the usual defaults: visible, one column wide, view type = layout resource.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    private boolean mHidden = false;
    // Kept per item; this stand-in has no selection or drag mode that would read them.
    private boolean mSelectable = true;
    private boolean mDraggable = false;

    @Override
    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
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
