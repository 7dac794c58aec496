/*
 * Lists banks for selection, one item_choose_bank row per entry. Each row shows the name, a logo
 * loaded from the bank's bin value, and a divider on every row but the last. A tap reports the
 * tapped entry through a single OnItemClickListener that the caller installs with
 * setOnItemClickListener. The list passed to the constructor is stored as given and read directly
 * for the count and for binding.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonix.utils.image.ImageLoader;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;

import java.util.List;

public class ChooseBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    List<BankListBean> bankList;
    private OnItemClickListener listener;

    public ChooseBankAdapter(Context context, List<BankListBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_bank,
                        parent, false);
        ChooseBankViewHolder viewHolder = new ChooseBankViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ChooseBankViewHolder viewHolder = (ChooseBankViewHolder) holder;
        // An empty name leaves whatever text the recycled view already had.
        if(!TextUtils.isEmpty(bankList.get(position).getBankName())){
            viewHolder.nameView.setText(bankList.get(position).getBankName());
        }
        if(!TextUtils.isEmpty(bankList.get(position).getBankBin())){
            // Called only when getBankBin is non-empty; the launcher icon resource is passed along
            // to the image loader.
            ImageLoader.showImageView(context,bankList.get(position).getBankBin(), R.mipmap.ic_launcher_round,viewHolder.logoView);
        }
        if(position==bankList.size()-1){
            viewHolder.lineView.setVisibility(View.GONE);
        }else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind and captures the position as bound, so it
        // reports the entry at that index at click time. The listener must be set before any tap,
        // since it is called without a null check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClickItem(bankList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public static class ChooseBankViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView logoView;
        View lineView;

        public ChooseBankViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tv_back_name);
            logoView = v.findViewById(R.id.iv_bank_logo);
            lineView = v.findViewById(R.id.v_line);

        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the BankListBean of the tapped row.
         */
        void OnClickItem(BankListBean bankListBean);
    }
}
