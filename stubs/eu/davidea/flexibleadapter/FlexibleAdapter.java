// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter), which is served only for androidx:
// a flat list of items, headers and the sub-items of expanded parents, on android.support.v7
// RecyclerView.
package eu.davidea.flexibleadapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Shows the caller's items in order; every expanded {@link IExpandable} is followed by its
 * sub-items. Positions are those of this flat list. The adapter keeps its own copy of the caller's
 * list, so an item leaves it only through {@link #removeItem(int)} or a new data set.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Receives clicks on rows and on child views that pass their click to the holder. */
    public interface OnItemClickListener {
        /**
         * @return true if the click was handled
         */
        boolean onItemClick(View view, int position);
    }

    public OnItemClickListener mItemClickListener;

    private List<T> mItems;
    private List<T> mShownItems;
    /** One item per view type, used to inflate and create holders of that type. */
    private final Map<Integer, T> mTypeInstances = new HashMap<>();
    private boolean mAnimateOnForwardScrolling;
    private boolean mAnimateOnReverseScrolling;
    private int mLastBoundPosition = -1;

    /**
     * @param listeners the object is registered as every listener interface it implements
     */
    public FlexibleAdapter(@Nullable List<T> items, @Nullable Object listeners) {
        mItems = items != null ? new ArrayList<T>(items) : new ArrayList<T>();
        if (listeners instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) listeners;
        }
        buildShownItems();
    }

    /**
     * Shows the sub-items of every item that is already marked expanded.
     */
    public FlexibleAdapter<T> expandItemsAtStartUp() {
        buildShownItems();
        notifyDataSetChanged();
        return this;
    }

    /**
     * Replaces the content with a copy of the items.
     */
    public void updateDataSet(@Nullable List<T> items) {
        mItems = items != null ? new ArrayList<T>(items) : new ArrayList<T>();
        mLastBoundPosition = -1;
        buildShownItems();
        notifyDataSetChanged();
    }

    // Changes are always shown as a full refresh here, so the animation limit does not apply.
    public FlexibleAdapter<T> setAnimateToLimit(int limit) {
        return this;
    }

    // This stand-in has no filter, so no filtered item moves.
    public FlexibleAdapter<T> setNotifyMoveOfFilteredItems(boolean notifyMove) {
        return this;
    }

    /** Runs the holders' scrollAnimators when rows come in while scrolling down. */
    public FlexibleAdapter<T> setAnimationOnForwardScrolling(boolean enabled) {
        mAnimateOnForwardScrolling = enabled;
        return this;
    }

    /** Runs the holders' scrollAnimators when rows come in while scrolling up. */
    public FlexibleAdapter<T> setAnimationOnReverseScrolling(boolean enabled) {
        mAnimateOnReverseScrolling = enabled;
        return this;
    }

    // Items cannot be dragged in this stand-in.
    public FlexibleAdapter<T> setLongPressDragEnabled(boolean enabled) {
        return this;
    }

    // Items cannot be dragged in this stand-in.
    public FlexibleAdapter<T> setHandleDragEnabled(boolean enabled) {
        return this;
    }

    // Headers scroll with the list; a pinned copy is not drawn.
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    /**
     * @return the item at the flat position, or null outside the list
     */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mShownItems.size() ? mShownItems.get(position) : null;
    }

    /**
     * Removes the item at the flat position and notifies its removal.
     */
    public void removeItem(int position) {
        T item = getItem(position);
        if (item == null) {
            return;
        }
        // By identity: items may answer false to every equals.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) == item) {
                mItems.remove(i);
                break;
            }
        }
        buildShownItems();
        notifyItemRemoved(position);
    }

    /**
     * Expands the parent at the position and inserts its sub-items below it.
     *
     * @return the number of rows added
     */
    public int expand(int position) {
        return setExpanded(position, true);
    }

    /**
     * Collapses the parent at the position and removes its sub-items.
     *
     * @return the number of rows removed
     */
    public int collapse(int position) {
        return setExpanded(position, false);
    }

    private int setExpanded(int position, boolean expanded) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded() == expanded) {
            return 0;
        }
        int before = mShownItems.size();
        ((IExpandable) item).setExpanded(expanded);
        buildShownItems();
        int changed = Math.abs(mShownItems.size() - before);
        notifyItemChanged(position);
        if (changed > 0) {
            if (expanded) {
                notifyItemRangeInserted(position + 1, changed);
            } else {
                notifyItemRangeRemoved(position + 1, changed);
            }
        }
        return changed;
    }

    private void buildShownItems() {
        for (T item : mItems) {
            if (item.isHidden() || hasShownSubItems(item)) {
                List<T> shown = new ArrayList<>();
                for (T top : mItems) {
                    addShown(top, shown);
                }
                mShownItems = shown;
                return;
            }
        }
        mShownItems = mItems;
    }

    @SuppressWarnings("unchecked")
    private void addShown(T item, List<T> shown) {
        if (item.isHidden()) {
            return;
        }
        shown.add(item);
        if (hasShownSubItems(item)) {
            for (Object sub : ((IExpandable) item).getSubItems()) {
                addShown((T) sub, shown);
            }
        }
    }

    private static boolean hasShownSubItems(IFlexible item) {
        if (!(item instanceof IExpandable)) {
            return false;
        }
        IExpandable expandable = (IExpandable) item;
        return expandable.isExpanded() && expandable.getSubItems() != null
                && !expandable.getSubItems().isEmpty();
    }

    @Override
    public int getItemCount() {
        return mShownItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item == null) {
            return super.getItemViewType(position);
        }
        int type = item.getItemViewType();
        mTypeInstances.put(type, item);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T item = mTypeInstances.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false);
        return item.createViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        getItem(position).bindViewHolder(this, holder, position, payloads);
        if (holder instanceof FlexibleViewHolder) {
            animateOnScroll((FlexibleViewHolder) holder, position);
        }
    }

    private void animateOnScroll(FlexibleViewHolder holder, int position) {
        boolean forward = position > mLastBoundPosition;
        mLastBoundPosition = position;
        if (forward ? !mAnimateOnForwardScrolling : !mAnimateOnReverseScrolling) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        holder.scrollAnimators(animators, position, forward);
        if (!animators.isEmpty()) {
            // Starts at once with each animator's own timing; the library's set also applies its
            // duration, interpolator and a stepped start delay.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.start();
        }
    }

    /**
     * In a grid, each item takes the columns its getSpanSize asks for.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    T item = getItem(position);
                    return item != null ? item.getSpanSize(grid.getSpanCount(), position) : 1;
                }
            });
        }
    }
}
