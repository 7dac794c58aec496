/*
 * Lists QABean items in a single row layout, binding each bean through data binding. Rows get
 * backgrounds by position so the list reads as one rounded card: the first row is rounded on top
 * and hides its divider, the last row is rounded at the bottom, and rows between are rectangular.
 */
package com.fenvatia.cydjsj.main.frag.cygo;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.MainCyQaBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.QABean;

 public class QARecyclerViewAdapter extends BaseRecyclerViewAdapter<QABean> {
      @Override
      @NonNull
      public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          return new QAViewHolder(parent, R.layout.item_main_cy_qa);
      }


     @Override
     public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
         super.onBindViewHolder(holder, position);

         // First and last items get rounded backgrounds; the first hides its divider line
         if (position == 0) {
             // With three items, row 0 gets the top background, row 1 the rectangular one and row
             // 2 the bottom one. With a single item, position 0 is checked first, so that row gets
             // only the top background.
             holder.binding.getRoot().setBackground(xRecyclerView.getContext().getResources().getDrawable(R.drawable.maincy_unregister_list_item_top_round_bg));
             ((QAViewHolder) holder).binding.line.setVisibility(View.GONE);
         } else if (position == getItemCount() - 1) {

             holder.binding.getRoot().setBackground(xRecyclerView.getContext().getResources().getDrawable(R.drawable.maincy_unregister_list_item_bottom_round_bg));
             ((QAViewHolder) holder).binding.line.setVisibility(View.VISIBLE);

         } else {
             holder.binding.getRoot().setBackground(xRecyclerView.getContext().getResources().getDrawable(R.drawable.maincy_unregister_list_item_rectangular_bg));
             ((QAViewHolder) holder).binding.line.setVisibility(View.VISIBLE);
         }
     }


     class QAViewHolder extends BaseRecylerViewHolder<QABean, MainCyQaBinding> {
          QAViewHolder(ViewGroup itemView, int layoutId) {
              super(itemView, layoutId);
          }

          @Override
          protected void bindItem(int position, QABean item) {
              // A failure while binding is printed and logged instead of thrown, so one bad bean
              // cannot stop the list from drawing.
              try {

                  binding.setBean(item);


              } catch (Exception e) {
                  e.printStackTrace();
                  CallerLog.info(e.getMessage());
              }
          }
      }
  }
