/*
 * Loads the listening mode from the server, mirrors it on three radio buttons and a time panel,
 * and submits the chosen mode back. init registers the radio-group listener before the load.
 * Checking a button while echoing the loaded mode therefore passes through the listener, which
 * sets listenModelType and speaks the mode. The fields listenModelType, startTime and endTime are
 * shared by the load, the time pickers, the clear commands and submitModel, which sends whatever
 * they hold. A successful submit closes the activity.
 */
package com.fenvatia.cydjsj.main.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.ui.widget.dialog.DateTimePickDialog;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivitySetModelBinding;
import com.fenvatia.cydjsj.main.model.bean.ModelBean;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ModelViewModel extends BasePresenter<ActivitySetModelBinding, ModelActivityView> {
    /**
     * Mode code sent on submit, "1", "2" or "3". It is set only inside the radio listener and
     * stays null until a button is checked.
     */
    private String listenModelType;
    /**
     * Start and end times sent on submit, with 0 meaning unset. They hold server values copied by
     * showTimeSettings or values produced by DateUtils.getStringToDate from a picked time.
     */
    private long startTime;
    private long endTime;

    public ModelViewModel(ActivitySetModelBinding mBinding, ModelActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The listener must be in place before the load, or echoing the loaded mode would not set
        // listenModelType.
        bindModeListener();
        //获取模式
        loadListenModel();

    }

    /**
     * 获取模式
     */
    private void loadListenModel() {
        add(DriverApi.DriverApiFactory.getInstance().listenModel(), new HttpSubscriber<Result<ModelBean>, ModelActivityView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<ModelBean> bodyResult) {
                CallerLog.debug(bodyResult.toString());

                // With no data or no listen_model the response is ignored, and the buttons and
                // panel stay as the layout defines them.
                if (bodyResult.getData()==null||bodyResult.getData().getListen_model() == null)
                    return;
                applyListenModel(bodyResult);

            }

            @Override
            protected void showError(int code, String status, String msg) {
                // Shows the server's description text, not status.
                super.showError(code, status, msg);
                getmView().showTip(msg);
            }
        }, true);
    }

    /**
     * 回显
     */
    private void applyListenModel(Result<ModelBean> bodyResult) {
        // An empty code, or any code other than "1" to "3", matches no branch and changes nothing.
        String listen_model = bodyResult.getData().getListen_model();
        if (!TextUtils.isEmpty(listen_model)) {
            // 1-实时模式 2-预约模式 3-全部模式

            switch (listen_model) {
                case "1":
                    selectRealTimeMode();
                    break;
                case "2":
                    selectAppointmentMode();
                    // Only modes 2 and 3 show stored times, because mode 1 hides the time panel.
                    showTimeSettings(bodyResult);
                    break;
                case "3":
                    selectAllMode();
                    showTimeSettings(bodyResult);
                    break;
            }
        }
    }

    /**
     * 显示时间设置
     */
    private void showTimeSettings(Result<ModelBean> bodyResult) {
        // Each time is copied into its field and shown only when it is non-zero; a zero leaves
        // that field at its current value. Both clear icons are made visible either way.
        if (bodyResult.getData().getYy_start_time() != 0) {
            startTime = bodyResult.getData().getYy_start_time();
            getmView().initStartTime(bodyResult.getData().getYy_start_time());
        }
        if (bodyResult.getData().getYy_end_time() != 0) {
            endTime = bodyResult.getData().getYy_end_time();
            getmView().initEndTime(bodyResult.getData().getYy_end_time());
        }
        getmBinding().ivSecond.setVisibility(View.VISIBLE);
        getmBinding().ivFirst.setVisibility(View.VISIBLE);

    }

    /**
     * 监听模式单选按钮切换
     */
    private void bindModeListener() {
        getmBinding().rgModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch records the code, speaks the mode's label through TTS, and syncs the
                // buttons and time panel. Calling setChecked(true) on the button that is already
                // checked fires no second change, so this does not re-enter.
                switch (checkedId) {
                    case R.id.rb_real_time:
                        listenModelType = "1";
                        TtsController.getInstance().startGeneralSpeaking(getmView().getmActivity().getResources().getString(R.string.tv_listener_model_real_time));
                        selectRealTimeMode();
                        break;
                    case R.id.rb_make_appointment:
                        listenModelType = "2";
                        TtsController.getInstance().startGeneralSpeaking(getmView().getmActivity().getResources().getString(R.string.tv_listener_model_appointment));
                        selectAppointmentMode();
                        break;
                    case R.id.rb_all:
                        listenModelType = "3";
                        TtsController.getInstance().startGeneralSpeaking(getmView().getmActivity().getResources().getString(R.string.tv_listener_model_all));
                        selectAllMode();
                        break;
                }
            }
        });

    }

    /**
     * 选中实时模式
     */
    private void selectRealTimeMode() {
        // Each select method sets all three buttons and the time panel. Real-time hides
        // llModelTime, while the other two modes show it.
        getmBinding().rbRealTime.setChecked(true);
        getmBinding().rbMakeAppointment.setChecked(false);
        getmBinding().rbAll.setChecked(false);
        getmBinding().llModelTime.setVisibility(View.GONE);
    }

    /**
     * 选中预约模式
     */
    private void selectAppointmentMode() {
        getmBinding().rbRealTime.setChecked(false);
        getmBinding().rbMakeAppointment.setChecked(true);
        getmBinding().rbAll.setChecked(false);
        getmBinding().llModelTime.setVisibility(View.VISIBLE);
    }

    /**
     * 选中全部模式
     */
    private void selectAllMode() {
        getmBinding().rbRealTime.setChecked(false);
        getmBinding().rbMakeAppointment.setChecked(false);
        getmBinding().rbAll.setChecked(true);
        getmBinding().llModelTime.setVisibility(View.VISIBLE);
    }

    /**
     * 提交模式
     */
    public ReplyCommand submitCommand = new ReplyCommand(this::submitModel);

    private void submitModel() {
        // Real-time submits zero times and discards any picked or loaded ones. The other modes
        // send startTime and endTime as they stand, including 0 for a side left unset.
        if ("1".equals(listenModelType)) {// 实时模式
            startTime = 0;
            endTime = 0;
        }

        // The login id is read from shared preferences under KEY_LOGIN_ID.
        add(DriverApi.DriverApiFactory.getInstance().listenModelSet(SpUtils.getInstance().getString("KEY_LOGIN_ID"), listenModelType, startTime, endTime),
                new HttpSubscriber<Result, ModelActivityView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result bodyResult) {
                        CallerLog.debug(bodyResult.toString());
                        // On success the completion message is spoken and the activity closes.
                        TtsController.getInstance().startGeneralSpeaking(getmView().getmActivity().getResources().getString(R.string.tv_listener_complete));
                        getmView().getmActivity().finish();
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showTip(msg);
                    }
                }, true);

    }

    /**
     * 选择开始时间
     */

    public ReplyCommand pickStartTimeCommand = new ReplyCommand(this::pickStartTime);

    private void pickStartTime() {

        DateTimePickDialog dateTimePicKDialog = new DateTimePickDialog(getmView().getmActivity(), "", null);
        // The picked value arrives as text in this listener, which is attached before
        // dateTimePickDialog shows the picker.
        dateTimePicKDialog.setOnTimePickListener(s -> setStartTime(s));
        dateTimePicKDialog.dateTimePickDialog();
    }

    private void setStartTime(String s) {

        try {
            // The picked text must match yyyy-MM-dd HH:mm. Any failure, in parsing or in the calls
            // after it, is caught below and stops the remaining steps.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
            DateTime dateTime = DateTime.parse(s, formatter);

            // Seconds are appended so the text matches the pattern DateUtils.getStringToDate is
            // given for the stored value.
            startTime = DateUtils.getStringToDate(dateTime.toString("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

            // Example: a pick on day 05 at 14:30 formats as "05 14", so substring(0, 2) gives
            // "05", substring(3) gives "14", and the label reads 05日14时.
            getmBinding().tvModelTip.setText(dateTime.toString("dd HH").substring(0, 2) + "日" + dateTime.toString("dd HH").substring(3) + "时");
            getmBinding().tvModelTip.setTextColor(Color.BLACK);
            // Showing the start clear icon lets clearStartTime act on this value.
            getmBinding().ivSecond.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择结束时间
     */

    public ReplyCommand pickEndTimeCommand = new ReplyCommand(this::pickEndTime);


    private void pickEndTime() {
        DateTimePickDialog dateTimePicKDialog = new DateTimePickDialog(getmView().getmActivity(), "", null);
        dateTimePicKDialog.setOnTimePickListener(s -> setEndTime(s));
        dateTimePicKDialog.dateTimePickDialog();
    }

    private void setEndTime(String s) {
        try {

            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
            DateTime dateTime = DateTime.parse(s, formatter);

            // Same parse and conversion as setStartTime, applied to endTime, its label
            // tvModelTitle and its clear icon ivFirst.
            endTime = DateUtils.getStringToDate(dateTime.toString("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

            getmBinding().tvModelTitle.setText(dateTime.toString("dd HH").substring(0, 2) + "日" + dateTime.toString("dd HH").substring(3) + "时");
            getmBinding().tvModelTitle.setTextColor(Color.BLACK);
            getmBinding().ivFirst.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 清除结束时间
     */
    public ReplyCommand clearEndTimeCommand = new ReplyCommand(this::clearEndTime);

    private void clearEndTime() {
        // Acts only while the clear icon is visible, that is after showTimeSettings or setEndTime
        // has shown it. It resets endTime to 0, restores the placeholder text and grey colour, and
        // hides the icon.
        if (getmBinding().ivFirst.getVisibility() == View.VISIBLE) {
            endTime = 0;
            getmBinding().tvModelTitle.setText(R.string.tv_start_time);
            getmBinding().tvModelTitle.setTextColor(Color.parseColor("#e6e6e6"));
            getmBinding().ivFirst.setVisibility(View.GONE);
        }
    }

    /**
     * 清除开始时间
     */
    public ReplyCommand clearStartTimeCommand = new ReplyCommand(this::clearStartTime);

    private void clearStartTime() {
        // Mirror of clearEndTime for startTime, tvModelTip and ivSecond.
        if (getmBinding().ivSecond.getVisibility() == View.VISIBLE) {
            startTime = 0;
            getmBinding().tvModelTip.setText(R.string.tv_start_time);
            getmBinding().tvModelTip.setTextColor(Color.parseColor("#e6e6e6"));
            getmBinding().ivSecond.setVisibility(View.GONE);
        }
    }


}
