/*
 * Drives the monthly bill screen: a month picker, three filter tabs and a list of bill entries
 * with sticky headers. init wires up the list, the tabs and the tip dialogs, seeds the month from
 * the current date, then calls updateDate, which builds queryDate and calls loadBills. Tab clicks
 * change billType, and the month commands change selectedYear and selectedMonth. Each of these
 * paths ends in loadBills. It sends billType and queryDate to the bill API and flattens the reply
 * into date rows and entry rows for stickyAdapter, which pins the date rows as headers.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.http.model.Result;
import com.zalnonix.utils.DateUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.BillBinding;
import com.fenvatia.cydjsj.main.frag.my.wallet.adapter.BillStickAdapter;
import com.fenvatia.cydjsj.main.frag.my.wallet.adapter.BillStickItem;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BillAllBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BillBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BillItemBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.StickyItem;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.weight.ScaleTransitionPagerTitleView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BillViewModel extends BasePresenter<BillBinding, BillActivityView> {
    /**
     * Created once in setupRecyclerView and refilled on each successful loadBills; the sticky
     * header callback reads rows back from it by adapter position.
     */
    private BillStickAdapter stickyAdapter;
    /**
     * This is the month on screen. previousMonth and nextMonth change it and wrap the month so it
     * stays between 1 and 12.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * This is the month that was current when init ran; nextMonth refuses to step past it.
     */
    private int initialYear;
    private int initialMonth;
    /**
     * updateDate rebuilds this before each load that follows a month change; a tab click reloads
     * with whatever value is stored here.
     */
    private String queryDate;
    /**
     * The value 1 matches tab 0, which setupTabs selects at start; tab clicks set 1, 2 or 3 for
     * tabs 0, 1 and 2, and 3 for any higher index.
     */
    private int billType = 1;
    private static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    /**
     * Created in the constructor, so both commands exist before init hands this object to the
     * binding; they step the month back or forward.
     */
    public ReplyCommand previousMonthOnClick;
    public ReplyCommand nextMonthOnClick;

    /**
     * Filled in setupTabs. The navigator adapter reads its size and titles, and its index order is
     * the order the click switch maps to bill types.
     */
    private List<String> tabTitles = new ArrayList<>();


    public BillViewModel(BillBinding mBinding, BillActivityView mView) {
        super(mBinding, mView);
        previousMonthOnClick = new ReplyCommand(() -> previousMonth());
        nextMonthOnClick = new ReplyCommand(() -> nextMonth());
    }

    @Override
    protected void init() {
        getmBinding().setBillVM(this);
        // Order matters: setupRecyclerView must create stickyAdapter before updateDate fires the
        // first loadBills, because that request's callback writes into the adapter.
        setupRecyclerView();
        setupTabs();
        bindClickListeners();
        // The selected month and the initial month start out equal, so nextMonth is blocked until
        // the user steps back at least one month.
        selectedMonth = DateUtils.getCurMonthNum();
        selectedYear = initialYear = DateUtils.getCurYearNum();
        initialMonth = selectedMonth;
        // Shows the current month and issues the first request.
        updateDate();
    }

    private void bindClickListeners() {
        // Each tip text opens a dialog that explains what its total counts.
        getmBinding().allIncomeTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIncomeDefinition();
            }
        });
        getmBinding().allExpendTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExpenditureDefinition();
            }
        });
    }

    private void setupRecyclerView() {

        // The adapter starts with null data; rows arrive only through setData in loadBills.
        stickyAdapter = new BillStickAdapter(null);
        getmBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.VERTICAL, false));
        getmBinding().recyclerView.setHasFixedSize(true);
        // When the pinned header is bound to the row at index, its title text is taken from that
        // row's stickyHeadName.
        getmBinding().stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int index) {
                BillStickItem item = stickyAdapter.getData().get(index).getData();
                TextView titleView = (TextView) getmBinding().stickHeader.findViewById(R.id.tv_bill_date);
                titleView.setText(item.getStickyHeadName());
            }
        });
        // 2 is the item type that loadBills gives the per-date rows, so those are the rows pinned
        // in stickyHeadContainer.
        StickyItemDecoration decoration = new StickyItemDecoration
                (getmBinding().stickyHeadContainer, 2);
        // 粘性头部的显示与隐藏
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int stickyNormalPosition) {
                // Moves the pinned header to the current sticky row before making it visible.
                getmBinding().stickyHeadContainer.scrollChild(stickyNormalPosition);
                getmBinding().stickyHeadContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                getmBinding().stickyHeadContainer.reset();
                getmBinding().stickyHeadContainer.setVisibility(View.INVISIBLE);
            }
        });
        getmBinding().recyclerView.addItemDecoration(decoration);

        // The adapter serves as the paint, visibility and margin provider, so each row's divider
        // style, presence and insets are decided there.
        getmBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getmView().getmActivity())
                .paintProvider(stickyAdapter)
                .visibilityProvider(stickyAdapter)
                .marginProvider(stickyAdapter)
                .build());

        getmBinding().recyclerView.setAdapter(stickyAdapter);
    }

    private void setupTabs() {
        // Title order fixes the tab indexes: 0, 1 and 2 here map to billType 1, 2 and 3 in the
        // click listener below.
        tabTitles.add("全部");
        tabTitles.add("收入");
        tabTitles.add("支出");
        // The helper animates the indicator between tabs with a 300 ms overshoot. Selecting page 0
        // first keeps the indicator in step with the default billType of 1.
        final FragmentContainerHelper pageHelper = new FragmentContainerHelper(getmBinding().indicator);
        pageHelper.setInterpolator(new OvershootInterpolator(2.0f));
        pageHelper.setDuration(300);
        pageHelper.handlePageSelected(0);
        CommonNavigator commonNavigator = new CommonNavigator(getmView().getmActivity());
        // Adjust mode spreads the titles across the full width, using the weights from
        // getTitleWeight.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

                // Opaque white for both states. The selected tab is marked by scale and the
                // indicator, not by color.
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the tapped tab, then maps its index to billType
                        // and reloads. Tapping the tab that is already selected still sends a new
                        // request with the current queryDate.
                        pageHelper.handlePageSelected(index);
                        switch (index) {
                            case 0:
                                billType = 1;
                                break;
                            case 1:
                                billType = 2;
                                break;
                            default:
                                billType = 3;
                                break;
                        }
                        loadBills();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A white line fixed at 15 dp wide under the selected title, instead of matching
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, final int index) {
                // Every branch returns 1.0, so the three tabs get equal widths.
                if (index == 0) {
                    return 1.0f;
                } else if (index == 1) {
                    return 1.0f;
                } else {
                    return 1.0f;
                }
            }
        });
        getmBinding().indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set and a 15 dp intrinsic width is drawn only between
        // titles, so it acts as a 15 dp gap.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getmView().getmActivity(), 15);
            }
        });
    }

    private void loadBills() {

        // Requests bills for the current billType, sent as a string, and queryDate; onSuccess
        // below turns the reply into adapter rows and totals.
        add(DriverApi.DriverApiFactory.getInstance().billDetail(String.valueOf(billType), queryDate)
                , new HttpSubscriber<Result<BillAllBean>, BaseView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result<BillAllBean> resp) {
                        List<StickyItem<BillStickItem>> stickyItems = new ArrayList<>();
                        BillAllBean allItemBeans = resp.getData();
                        // The header title is cleared first, so a date from the previous list does
                        // not linger; the data callback fills it again once a row is pinned.
                        TextView titleView = (TextView) getmBinding().stickHeader.findViewById(R.id.tv_bill_date);
                        titleView.setText("");
                        // A null body, a null group list or an empty group list skips the loop, so
                        // an empty list reaches setData and the screen is cleared.
                        if (allItemBeans != null && allItemBeans.getBillBeans() != null && allItemBeans.getBillBeans().size() != 0) {
                            List<BillBean> billBeans = allItemBeans.getBillBeans();
                            List<BillStickItem> billStickItems = new ArrayList<>();
                            // Flattens the groups into one list: each group adds a type-2 row with
                            // its date and count, then one type-1 row per entry. For two dates
                            // holding 2 and 1 entries, the result is date, entry, entry, date,
                            // entry, which makes five rows.
                            for (int i = 0; i < billBeans.size(); i++) {
                                BillBean billBean = billBeans.get(i);
                                billStickItems.add(new BillStickItem(2, billBean.getDate(), billBean.getCount()));
                                List<BillItemBean> billItemBeans = billBean.getBillItemBeans();
                                for (int j = 0; j < billItemBeans.size(); j++) {
                                    BillItemBean billItemBean = billItemBeans.get(j);
                                    BillStickItem stickItem = new BillStickItem(1,
                                            billItemBean.getTitle(),
                                            billItemBean.getAmount(),
                                            billItemBean.getCreate_time());
                                    billStickItems.add(stickItem);
                                }
                            }
                            // Each row is wrapped with its own type and header name, so the
                            // adapter and the sticky decoration see type 2 on date rows.
                            for (BillStickItem stickItem : billStickItems) {
                                stickyItems.add(new StickyItem<>(stickItem, stickItem.getItemType(), stickItem.stickyHeadName));
                            }
                        }
                        stickyAdapter.setData(stickyItems);
                        // The totals are written only when present and non-empty; otherwise the
                        // figures from the previous load stay on screen.
                        if (allItemBeans != null && ObjectUtils.isNotEmpty(allItemBeans.getTotalIncome())) {
                            getmBinding().allIncomeText.setText(String.valueOf(allItemBeans.getTotalIncome()));
                        }
                        if (allItemBeans != null && ObjectUtils.isNotEmpty(allItemBeans.getTotalExpenditure())) {
                            getmBinding().allExpendText.setText(String.valueOf(allItemBeans.getTotalExpenditure()));
                        }
                    }
                }, true);
    }

    private void showIncomeDefinition() {
        // Both buttons only dismiss the dialog, which shows fixed title and body text about what
        // total income includes.
        MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), 2, new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog messageDialog) {
                messageDialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog messageDialog) {
                messageDialog.dismiss();
            }
        });
        // Touching outside does not close the dialog, so one of its buttons must be pressed.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setTitleText("总收入定义");
        messageDialog.setContentText("总收入包括当月的代驾费用，后台充值，额外奖励");
        messageDialog.setConfirmText("知道了");
        messageDialog.show();
    }

    private void showExpenditureDefinition() {
        // Same dialog pattern as showIncomeDefinition, with text about what total expenditure
        // includes.
        MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), 2, new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog messageDialog) {
                messageDialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog messageDialog) {
                messageDialog.dismiss();
            }
        });
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setTitleText("总支出定义");
        messageDialog.setContentText("总支出包括当月的提现金额，后台扣款及司机代付");
        messageDialog.setConfirmText("知道了");
        messageDialog.show();
    }

    private void previousMonth() {
        // Stepping back from month 1 wraps to month 12 of the previous year; there is no lower
        // limit on how far back the user can go.
        if (selectedMonth == 1) {
            selectedMonth = 12;
            selectedYear = selectedYear - 1;
        } else {
            selectedMonth = selectedMonth - 1;
        }
        updateDate();
    }


    private void nextMonth() {
        // Stops at the month that was current when init ran: a toast is shown and no request is
        // made.
        if (selectedYear == initialYear && selectedMonth == initialMonth) {
            showToast("后面没有啦！");
            return;
        }
        // Month 12 wraps to month 1 of the next year, mirroring previousMonth.
        if (selectedMonth == 12) {
            selectedMonth = 1;
            selectedYear = selectedYear + 1;
        } else {
            selectedMonth = selectedMonth + 1;
        }
        updateDate();
    }

    private void updateDate() {
        getmBinding().dateText.setText(selectedYear + "年" + selectedMonth + "月");
        // Builds a "yyyy-MM-01 00:00:00" string for the first day of the selected month, padding
        // single-digit months (3 becomes "03", 11 stays "11"). It converts that string through
        // DateUtils.getStringToDate and stores the result as text for the request.
        queryDate =
                String.valueOf(DateUtils.getStringToDate(selectedYear + "-" +
                ((selectedMonth < 10) ? ("0" + selectedMonth):selectedMonth) + "-01 00:00:00"));
        // Every month change reloads the list with the billType that is already chosen.
        loadBills();
    }
}
