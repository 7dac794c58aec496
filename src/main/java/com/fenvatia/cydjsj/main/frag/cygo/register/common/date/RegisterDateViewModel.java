/*
 * Drives the date-picking screen. It fills the picture and content text from the fragment
 * arguments and builds a wheel date picker that runs from a fixed start day up to today. Confirm
 * turns the picked year, month and day into milliseconds, reports them with the params' date type,
 * and then hides the fragment by its tag. Close only hides the fragment.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.date;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.widget.picker.common.util.DensityUtils;
import com.zalnonix.ui.widget.picker.wheelpicker.picker.WheelDatePicker;
import com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RegisterDateBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterDateParams;

import java.util.Calendar;

import org.joda.time.DateTime;

public class RegisterDateViewModel extends BasePresenter<RegisterDateBinding, RegisterDateView> {

    /**
     * Read in init from the fragment arguments; closeFragment and confirm take the tag and date
     * type from it, so init must run before either command fires.
     */
    private RegisterDateParams params;
    /**
     * Created once in initPicker and read again in confirm to get the selected values.
     */
    private WheelDatePicker wheelPicker;

    public RegisterDateViewModel(RegisterDateBinding binding, RegisterDateView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        Bundle bundle = getmView().getmFragment().getArguments();
        if (bundle != null) {
            params = bundle.getParcelable(RegisterDateParams.class.getName());
        }
        if (params != null) {
            ImageLoader.showImageView(
                getmView().getmActivity(),
                params.getPicRes(),
                getmBinding().ivPic);

            // Empty content sets the text view to GONE, so it takes no space in the layout.
            if (TextUtils.isEmpty(params.getContent())) {
                getmBinding().tvContent.setText("");
                getmBinding().tvContent.setVisibility(View.GONE);
            } else {
                getmBinding().tvContent.setText(params.getContent());
                getmBinding().tvContent.setVisibility(View.VISIBLE);
            }
        }

        // Runs whether or not params were found, so the picker is built whenever init runs.
        initPicker();
    }

    public ReplyCommand tapCommand = new ReplyCommand<>(() -> {
        logTap();
    });

    private static void logTap() {
        CallerLog.i();
    }

    public ReplyCommand closeCommand = new ReplyCommand<>(() -> {
        closeFragment();
    });

    private void closeFragment() {
        getmView().hideFragment(params.getTag());
    }

    public ReplyCommand confirmCommand = new ReplyCommand<>(() -> {
        confirm();
    });

    private void confirm() {
        DateTime dateTime;
        // A non-numeric value makes parseInt throw, and a day that does not exist in the month
        // makes the DateTime constructor throw. Either way the message is logged, no date is
        // reported and the fragment stays open.
        try {
            // The five-argument Joda constructor takes year, month of year, day, hour and minute,
            // so the two zeros give midnight of the picked day in the default time zone.
            dateTime = new DateTime(
                Integer.parseInt(wheelPicker.getSelectedYear()),
                Integer.parseInt(wheelPicker.getSelectedMonth()),
                Integer.parseInt(wheelPicker.getSelectedDay()),
                0, 0);
            // Reports first, then hides; neither call happens if building the date threw above.
            getmView().onDateConfirm(params.getDateType(), dateTime.getMillis());
            getmView().hideFragment(params.getTag());
        } catch (Exception e) {
            CallerLog.i(e.getMessage());
        }
    }

    private void initPicker() {
        // The null check stops a repeated init from adding a second picker view to llBottom.
        if (wheelPicker == null) {
            wheelPicker = new WheelDatePicker(getmView().getmActivity(), 0);

            wheelPicker.setOffset(3);
            WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
            dividerConfig.setRatio(1.0f);//线比率
            dividerConfig.setColor(ResourceUtils.getColor(R.color.color_line));
            dividerConfig.setAlpha(150);
            dividerConfig.setThick(DensityUtils.toPx(getmView().getmActivity(), 0.5f));//线粗
            wheelPicker.setDividerConfig(dividerConfig);

            wheelPicker.setUseWeight(false);

            wheelPicker.setTextColor(ResourceUtils.getColor(R.color.color_text_dark),
                ResourceUtils.getColor(R.color.color_text_second));

            Calendar today = Calendar.getInstance();

            Calendar start = Calendar.getInstance();
            start.set(1960, 1, 1);
            Calendar end = Calendar.getInstance();
            // Resetting end to its own year, month and day leaves it on today, so the range ends
            // at the current date.
            end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            wheelPicker.setRangeStart(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            wheelPicker.setRangeEnd(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));

            // The first selection is today, the last day of the range.
            wheelPicker.setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

            wheelPicker.setLabel("", "", "");
            wheelPicker.setOnWheelListener(new WheelDatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                }

                @Override
                public void onDayWheeled(int index, String day) {
                }
            });

            // The picker's content view is placed inside llBottom, so it shows as part of this
            // fragment's layout.
            getmBinding().llBottom.addView(wheelPicker.getContentView());
        }
    }
}
