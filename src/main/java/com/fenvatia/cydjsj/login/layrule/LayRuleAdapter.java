/*
 * Binds HelpItemBean rows into the item_help layout and writes each item's title into the row's
 * text view. There is only one view type, so viewType is ignored.
 */
package com.fenvatia.cydjsj.login.layrule;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemHelpBinding;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpItemBean;

public class LayRuleAdapter extends BaseRecyclerViewAdapter<HelpItemBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LayRuleViewHolder(parent,R.layout.item_help);
    }

    private class LayRuleViewHolder extends BaseRecylerViewHolder<HelpItemBean,ItemHelpBinding>{
        public LayRuleViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void bindItem(int position, HelpItemBean item) {
            // Only a non-empty title is written; otherwise the text view keeps whatever text it
            // already shows.
            if (!TextUtils.isEmpty(item.getTitle())){
                binding.titleText.setText(item.getTitle());
            }
        }
    }
}
