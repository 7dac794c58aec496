// Stand-in for FlowLayout (com.zhy.view.flowlayout): only the members this app uses.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** FlowLayout whose children come from a TagAdapter; a tap on a tag is reported with its position. */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tags with one view per item of the adapter. */
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            @SuppressWarnings("unchecked")
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // Passes the adapter's own view; the library passes the wrapper view it adds
                    // around each tag.
                    onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        /** @return true if the click was handled */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
