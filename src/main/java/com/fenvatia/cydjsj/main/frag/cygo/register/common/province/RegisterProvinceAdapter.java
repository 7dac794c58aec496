/*
 * Supplies the rows of the province picker list: each item is a plain String, and each row
 * inflates item_register_province and shows that String in its provinceView text view.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.province;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RegisterProvinceBinding2;

public class RegisterProvinceAdapter extends BaseRecyclerViewAdapter<String> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegisterProvinceViewHolder(parent, R.layout.item_register_province);
    }

    class RegisterProvinceViewHolder extends BaseRecylerViewHolder<String, RegisterProvinceBinding2> {
        /**
         * The second argument is the layout resource to inflate.
         */
        public RegisterProvinceViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, String province) {
            // Only the text changes per row, so a recycled holder just has its label overwritten
            // with the string at this position.
            binding.provinceView.setText(province);
        }
    }
}
