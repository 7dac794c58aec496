/*
 * Renders registration types as list rows: each RegisterTypeBean is handed to the
 * item_register_type binding, whose layout decides what is shown.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.type;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RegisterTypeBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;

public class RegisterTypeAdapter extends BaseRecyclerViewAdapter<RegisterTypeBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegisterTypeViewHolder(parent, R.layout.item_register_type);
    }

    class RegisterTypeViewHolder extends BaseRecylerViewHolder<RegisterTypeBean, RegisterTypeBinding> {
        public RegisterTypeViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, RegisterTypeBean bean) {
            // Setting the bean variable is the only per-row work here; anything the row displays
            // is taken from it by the layout.
            binding.setBean(bean);
        }
    }
}
