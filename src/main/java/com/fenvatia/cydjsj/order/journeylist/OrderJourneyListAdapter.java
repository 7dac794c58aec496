/*
 * Binds ZXLineBean items into RecyclerView rows. Each row shows the point time as a relative day
 * label, the passenger count, the name and two point addresses. It also shows a status label in
 * nameText whose text, color and background, together with where the distance appears and whether
 * the bottom area shows, all depend on getStatus(). When a click listener was given to the
 * constructor, taps on nameText, the top layout and the bottom layout are each reported to it with
 * the row position and bean. A bean with a non-empty message gets a checkbox that swaps the left
 * and right layouts while it is checked.
 */
package com.fenvatia.cydjsj.order.journeylist;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.OrderJourneyListItemBinding;
import com.fenvatia.cydjsj.order.bean.ZXLineBean;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrderJourneyListAdapter extends BaseRecyclerViewAdapter<ZXLineBean> {
    /**
     * Used only for getResources() when loading the status background drawables.
     */
    private Activity activity;
    /**
     * Null when the one-argument constructor is used; onBindViewHolder then attaches no click
     * handlers.
     */
    private OnHandleClickListener listener;

    public OrderJourneyListAdapter(Activity activity) {
        this.activity = activity;
    }

    public OrderJourneyListAdapter(Activity activity, OnHandleClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which is why onBindViewHolder can cast without
        // checking.
        return new OrderJourneyHolder(parent, R.layout.item_orderjourneylist);
    }

    /**
     * Compares the year, month and day of time with the current date. The same day gives the first
     * prefix plus HH:mm, and the next day within the same month gives the second prefix plus
     * HH:mm. Anything else gives month, day and time. For example, if today is the 14th, a time on
     * the 15th of this month gets the second prefix, while a time on the 1st of next month falls
     * to the full date form because the month differs.
     */
    private String formatTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // A fresh instance holds the current time, so each bind compares against now rather than a
        // stored date.
        calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (year == currentYear && month == currentMonth) {
            if (day == currentDay) {
                return "今天 " + TimeUtils.millis2String(time, new SimpleDateFormat("HH:mm", Locale.getDefault()));
            } else if (day == currentDay + 1) {
                return "明天 " + TimeUtils.millis2String(time, new SimpleDateFormat("HH:mm", Locale.getDefault()));
            } else {
                return TimeUtils.millis2String(time, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()));
            }
        } else {
            return TimeUtils.millis2String(time, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()));
        }
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no listener, rows get no click handlers from this adapter. All three views report
        // the same position and bean, so the listener can only tell them apart by v.
        if (listener != null) {
            final OrderJourneyHolder journeyHolder = (OrderJourneyHolder) holder;
            journeyHolder.binding.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time, but getData().get(position) is
                    // read when the tap happens, so it returns whatever item is at that index
                    // then.
                    listener.onHandleClick(v, position, getData().get(position));
                }
            });
            journeyHolder.binding.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHandleClick(v, position, getData().get(position));
                }
            });
            journeyHolder.binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHandleClick(v, position, getData().get(position));
                }
            });
        }
    }

    public interface OnHandleClickListener {
        void onHandleClick(View v, int position, ZXLineBean bean);
    }

    // flag 1 shows the distance in priceText, 2 in addressText, anything else hides both
    private void bindDistance(OrderJourneyListItemBinding binding, ZXLineBean bean, NumberFormat numberFormat, int flag) {
        if (flag == 1) {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.addressText.setVisibility(View.GONE);
            // getDistance() must be non-null for flags 1 and 2, or floatValue() throws
            // NullPointerException. Example: a distance of 1234 becomes 1.234 after division by
            // 1000 and is shown as 1.23km, because bindItem caps the format at two fraction
            // digits; separators follow the default locale.
            binding.priceText.setText(new StringBuilder().append(numberFormat.format(bean.getDistance().floatValue() / 1000.0f)).append("km").toString());
        } else if (flag == 2) {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.GONE);
            binding.addressText.setText(new StringBuilder().append(numberFormat.format(bean.getDistance().floatValue() / 1000.0f)).append("km").toString());
        } else {
            binding.addressText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one item_orderjourneylist row; as an inner class it uses the adapter's activity,
     * formatTime and bindDistance.
     */
    public class OrderJourneyHolder extends BaseRecylerViewHolder<ZXLineBean, OrderJourneyListItemBinding> {

        public OrderJourneyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(final int position, ZXLineBean bean) {
            // A new formatter on each bind, limited to two fraction digits, is handed to
            // bindDistance whatever the status.
            final NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            binding.setZxLine(bean);
            // phoneText receives the relative time label built by formatTime, and remarkText the
            // passenger count with a suffix.
            binding.phoneText.setText(formatTime(bean.getPointTime()));
            binding.remarkText.setText(new StringBuilder().append(bean.getNumber()).append("人").toString());

            // Only isNew() equal to 1 shows distanceText; INVISIBLE rather than GONE keeps its
            // space so the row does not shift.
            if (bean.isNew() == 1) {
                binding.distanceText.setVisibility(View.VISIBLE);
            } else {
                binding.distanceText.setVisibility(View.INVISIBLE);
            }
            // Reset on every bind because holders are reused and a previous row's checkbox may
            // have swapped these two layouts.
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.leftLayout.setVisibility(View.GONE);
            // With an empty or null message the checkbox is hidden and no change listener is set.
            // Otherwise stateText shows the message: checking brings in leftLayout, and unchecking
            // restores rightLayout.
            if (TextUtils.isEmpty(bean.getMessage())) {
                binding.checkBox.setVisibility(View.INVISIBLE);
            } else {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.stateText.setText(bean.getMessage());
                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            binding.leftLayout.setVisibility(View.VISIBLE);
                            binding.rightLayout.setVisibility(View.GONE);
                        } else {
                            binding.leftLayout.setVisibility(View.GONE);
                            binding.rightLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // Made visible first so that only statuses 4, 5, 6 and 11 need to hide it; INVISIBLE
            // there keeps the row height.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            // Each listed status sets the nameText label, text color and background, then copies
            // the name and both point addresses; statuses 1 and 2 share one branch. A status with
            // no case changes none of these views.
            switch (bean.getStatus()) {
                case 1:
                case 2:
                    binding.nameText.setText("待出发");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text0));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg0));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    // Flag 1 puts the distance in priceText, as statuses 9 and 10 also do.
                    bindDistance(binding, bean, numberFormat, 1);
                    break;
                case 3:
                    binding.nameText.setText("到达目的地");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text1));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg3));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    // Status 3 is the only one using flag 2, which moves the distance into
                    // addressText, and the only one with background bg3.
                    bindDistance(binding, bean, numberFormat, 2);
                    break;
                case 4:
                    binding.nameText.setText("已完成");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text0));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg0));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    binding.bottomLayout.setVisibility(View.INVISIBLE);
                    bindDistance(binding, bean, numberFormat, 3);
                    break;
                case 5:
                    binding.nameText.setText("已完成");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text0));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg0));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    binding.bottomLayout.setVisibility(View.INVISIBLE);
                    bindDistance(binding, bean, numberFormat, 3);
                    break;
                case 6: //已取消
                    binding.nameText.setText("已取消");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text0));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg0));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    bindDistance(binding, bean, numberFormat, 3);
                    binding.bottomLayout.setVisibility(View.INVISIBLE);
                    break;
                case 9: //乘客已上车
                    binding.nameText.setText("乘客已上车");
                    // Statuses 9 and 10 use the second text color like status 3, each with its own
                    // background, bg2 and bg1.
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text1));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg2));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    bindDistance(binding, bean, numberFormat, 1);
                    break;
                case 10:  //到达上车地点
                    binding.nameText.setText("到达上车地点");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text1));
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg1));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    bindDistance(binding, bean, numberFormat, 1);
                    break;
                // Like 4 and 5, this case calls bindDistance, which hides priceText and
                // addressText.
                case 11:
                    binding.nameText.setText("已完成");
                    binding.nameText.setTextColor(ResourceUtils.getColor(R.color.orderjourneylist_btn_text0));
                    binding.indexText.setText(bean.getName());
                    binding.tagText.setText(bean.getPointAddress());
                    binding.timeText.setText(bean.getPointAddressEnd());
                    binding.nameText.setBackground(activity.getResources().getDrawable(R.drawable.orderjourneylist_changestate_btn_bg0));
                    binding.bottomLayout.setVisibility(View.INVISIBLE);
                    bindDistance(binding, bean, numberFormat, 3);
                    break;
            }
        }
    }
}
