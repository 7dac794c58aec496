/*
 * Shows MainCyBean items as two kinds of row, chosen by each bean's showType: 1 builds an order
 * row and 2 builds a system-message row. Order rows show the start time as month, day and time in
 * the default locale, with a status hint worked out from how far that time is from now. System
 * rows copy the bean's title and content into their text views. When onItemClickListener is set,
 * each row, and the icon of each system row, reports debounced clicks with the position and the
 * bean.
 */
package com.fenvatia.cydjsj.main.frag.cygo;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.ui.click.DebouncedClickListener;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.MainCyOrderBinding;
import com.fenvatia.cydjsj.databinding.MainCySysBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

 public class RegisteredRecyclerViewAdapter extends BaseRecyclerViewAdapter<MainCyBean> {
      @Override
      @NonNull
      public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          // 1: order item, 2: system message item
          if (viewType == 1) {
              return new OrderViewHolder(parent, R.layout.item_main_cy_order);
          } else if (viewType == 2) {
              return new SysViewHolder(parent, R.layout.item_main_cy_sys);
          }
          return null;
      }


     @Override
     public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
         super.onBindViewHolder(holder, position);
         if (onItemClickListener != null ) {
             // A new listener is attached on every bind. It passes the position this row was bound
             // at, and the bean at that index of getData() at the moment of the click.
             holder.binding.getRoot().setOnClickListener(new DebouncedClickListener() {
                 @Override
                 protected void onSingleClick(View v) {
                     onItemClickListener.onClick(holder.binding.getRoot(), position, getData().get(position));
                 }
             });
             // System rows also report clicks on their icon, passing the icon view so the listener
             // can tell it apart from a click on the whole row.
             if (getItemViewType(position) == 2) {
                 ((SysViewHolder) holder).binding.icon.setOnClickListener(new DebouncedClickListener() {
                     @Override
                     protected void onSingleClick(View v) {
                         onItemClickListener.onClick(((SysViewHolder) holder).binding.icon, position, getData().get(position));
                     }
                 });
             }
         }
     }

      @Override
      public int getItemViewType(int position) {

          // showType serves as the view type, so it must be 1 or 2 to match a holder in
          // onCreateViewHolder.
          return getData().get(position).getShowType();
      }


      class SysViewHolder extends BaseRecylerViewHolder<MainCyBean, MainCySysBinding> {
          public SysViewHolder(ViewGroup itemView, int layoutId) {
              super(itemView, layoutId);
          }


          @Override
          protected void bindItem(int position, MainCyBean item) {
              try {


                  binding.setBean(item);
                  // getTitle() goes into binding.content and getContent() into binding.title, each
                  // only when non-empty; otherwise the view stays as setBean left it.
                  if(!TextUtils.isEmpty(item.getTitle())) {
                      binding.content.setText(item.getTitle());
                  }
                  if(!TextUtils.isEmpty(item.getContent())) {
                      binding.title.setText(item.getContent());
                  }


              } catch (Exception e) {
                  e.printStackTrace();
                  CallerLog.info(e.getMessage());
              }
          }
      }

      class OrderViewHolder extends BaseRecylerViewHolder<MainCyBean, MainCyOrderBinding> {
    public OrderViewHolder(ViewGroup itemView, int layoutId) {
        super(itemView, layoutId);
    }

    @Override
    protected void bindItem(int position, MainCyBean item) {
        try {

            binding.setBean(item);

            binding.tvOrderTime.setText(TimeUtils.millis2String(item.getRangeMillis(), new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
            // diff is the start time minus now. With a start 20 minutes ahead, diff is 1,200,000
            // ms, below 1,800,000, so the hint shows. With a start 45 minutes ahead the hint is
            // hidden. With a start already passed, diff is negative and the timed-out text shows.
            long diff = item.getRangeMillis() - System.currentTimeMillis();
            if(diff<0) {
                binding.tvDesc.setText("已经超时");
                binding.tvDesc.setVisibility(View.VISIBLE);
            }else{
                // Show the hint only within 30 minutes of the start time
                if (Math.abs(diff) < 30 * 60 * 1000) {
                    long minutes = Math.abs(diff) / (60 * 1000);
                    binding.tvDesc.setText("即将开始");
                    binding.tvDesc.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDesc.setText("即将开始");
                    binding.tvDesc.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            // Binding errors are printed and logged, so a bean that fails here leaves the row only
            // partly filled instead of crashing the list.
            e.printStackTrace();
            CallerLog.info(e.getMessage());
        }
    }
}
  }
