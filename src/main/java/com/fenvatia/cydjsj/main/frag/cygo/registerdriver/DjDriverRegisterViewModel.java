/*
 * Collects a driver's registration details through dialogs, pickers and photo picks, keeps them in
 * fields, and checks them in a fixed order before handing off to submitRegistration. Each
 * ReplyCommand is bound to the layout in init and opens a dialog or picker. Its callback stores
 * the value in a field and echoes it into a binding row. A photo row runs a chain: a camera/album
 * sheet records photoType, camera permission is checked, then storage permission, then PhotoPicker
 * launches. The picked image reaches onPhotoResult, which uploads it and, on a usable response,
 * swaps the local path for the server path. Permission answers are routed back through
 * onRequestPermissionsResult to the helper that asked.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.http.model.Result;
import com.zalnonix.http.transfer.file.upload.UploadManager;
import com.zalnonix.http.transfer.file.upload.UploadRequest;
import com.zalnonix.http.transfer.file.upload.callback.UploadCallback;
import com.zalnonix.http.transfer.file.upload.params.UploadParamsBuilder;
import com.zalnonix.http.image.SmallImageProcessor;
import com.zalnonix.http.transfer.file.upload.progress.ProgressAware;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.permission.PermissionHelper;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.photo.util.PhotoPicker;
import com.zalnonix.utils.photo.model.TakeResult;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.citylocation.locationcity.SelectLocationCityActivity;
import com.fenvatia.cydjsj.databinding.ActivityRegisterDjdriverBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.main.bean.UploadFileBean;
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.option.PickerOption;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.weight.EditTextDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe   : 代驾司机注册
 * 已弃用
 */
@Deprecated
public class DjDriverRegisterViewModel extends BasePresenter<ActivityRegisterDjdriverBinding, RegisterDjDriverView> {

    /**
     * Both helpers are kept in fields so that onRequestPermissionsResult can hand the system's
     * answer to the check that requested it.
     */
    private PermissionHelper cameraPermission;// 照相机权限
    private PermissionHelper storagePermission;// 选择图片权限
    /**
     * Created lazily and shared by the name and ID-card inputs; showInputDialog reconfigures hint,
     * filters and listeners each time it opens.
     */
    private EditTextDialog inputDialog;
    private com.bigkoo.pickerview.view.OptionsPickerView licenseTypePicker;
    /**
     * Filled once through initLicenseTypes in init; a picker position is an index into this list.
     */
    private ArrayList<PickerOption> licenseTypes = new ArrayList<>();
    private TimePickerView datePicker;
    private ProgressDialog uploadDialog;

    /**
     * Set in onPhotoSourceSelected and read later by onPhotoResult and the upload callbacks, so an
     * upload that finishes after another photo row was chosen writes into that newer slot.
     */
    private int photoType; // 选择照片类型  0 身份证照片，1 驾驶证照片

    private String name; // 姓名
    private String idCard; //   身份证
    private String cityName;  //  城市名
    /**
     * Set together with cityName in onCitySelected; submit checks only cityName.
     */
    private String cityAdcode;  // 城市ID
    /**
     * Holds what DateUtils.date2TimeStamp returns for the chosen date, not the text shown in the
     * row.
     */
    private String licenseDate;
    private String licenseType;

    /**
     * Starts as the local file path from the picker and is replaced by the path in the upload
     * response when the server returns one.
     */
    private String idCardPhotoPath; // 身份证照片路径
    private String drivingLicensePhotoPath; //驾驶证照片路径
    private String inputText; //输入文字

    /**
     * Each command runs its method reference when the bound view fires it; the binding is made by
     * setDjVM in init.
     */
    public ReplyCommand nameCommand = new ReplyCommand(this::inputName);
    public ReplyCommand idCardCommand = new ReplyCommand(this::inputIdCard);
    public ReplyCommand cityCommand = new ReplyCommand(this::selectCity);
    public ReplyCommand licenseDateCommand = new ReplyCommand(this::showDatePicker);
    public ReplyCommand licenseTypeCommand = new ReplyCommand(this::showLicenseTypePicker);

    public ReplyCommand idCardPhotoCommand = new ReplyCommand(this::pickIdCardPhoto);// /身份证照片
    public ReplyCommand drivingLicensePhotoCommand = new ReplyCommand(this::pickLicensePhoto);// 驾驶证照片
    public ReplyCommand submitCommand = new ReplyCommand(this::submit);//提交

    public DjDriverRegisterViewModel(ActivityRegisterDjdriverBinding binding, RegisterDjDriverView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Exposes this object to the layout so the commands are reachable, then fills the
        // license-type list once, before any picker can show it.
        getmBinding().setDjVM(this);
        initLicenseTypes();
    }

    /**
     * 输入姓名
     */
    private void inputName() {
        // Type 1 selects the name setup in showInputDialog: plain text, at most 6 characters.
        showInputDialog(getmView().getmActivity().getResources().getString(R.string.input_name), 1);
    }

    /**
     * 输入身份证
     */
    private void inputIdCard() {
        // Type 2 selects the ID-card setup: at most 18 characters, digits and uppercase letters
        // only.
        showInputDialog(getmView().getmActivity().getResources().getString(R.string.input_card_id), 2);
    }

    /**
     * 选择城市
     */
    private void selectCity() {
        // Stays null, and is passed on as null, unless the last known location qualifies below.
        String cityAdCode = null;

        AMapLocation mapLocation = LocationManager2.getmIntance().getmLocation();
        if (null != mapLocation) {
            // A fix is used only when its accuracy is nonzero, below 1000, and it carries an ad
            // code; for example, accuracy 0 or 1500 both leave cityAdCode null.
            if (0f != mapLocation.getAccuracy()) {
                if (mapLocation.getAccuracy() < 1000f) {
                    if (!TextUtils.isEmpty(mapLocation.getAdCode())) {
                        cityAdCode = mapLocation.getAdCode();
                    }
                }
            }
        }

        // 1116 is the request code for the activity result; the chosen city comes back into
        // onCitySelected.
        SelectLocationCityActivity.startForResult(getmView().getmActivity(), cityAdCode, false, 1116);
    }

    /**
     * A null entity leaves the fields and the row untouched; otherwise the city name is shown in
     * the stvIdCard row.
     */
    void onCitySelected(AMapCityEntity aMapCityEntity) {
        if (aMapCityEntity != null) {
            CallerLog.i(aMapCityEntity.toString());
            cityAdcode = aMapCityEntity.getAdcode();
            cityName = aMapCityEntity.getName();

            getmBinding().stvIdCard.setRightString(aMapCityEntity.getName());
        }
    }

    /**
     * 身份证照片
     */
    private void pickIdCardPhoto() {
        showPhotoSourceDialog(0);
    }

    /**
     * 上传驾照
     */
    private void pickLicensePhoto() {
        showPhotoSourceDialog(1);
    }

    /**
     * 提交申请
     */
    private void submit() {
        // The first failing check shows its tip and returns, so only one message appears per tap;
        // for example, with a name but no ID card, the else branch reports the missing ID card
        // even if the city is also empty.
        if (TextUtils.isEmpty(name)) {
            getmView().showTip("姓名不能为空");
            return;
        }
        if (!TextUtils.isEmpty(idCard)) {
            if (!ValidationUtils.getValidIdCard(idCard)) {
                getmView().showTip("身份证不正确");
                return;
            }

            if (TextUtils.isEmpty(cityName)) {
                getmView().showTip("城市不能为空");
                return;
            }

            if (TextUtils.isEmpty(licenseDate)) {
                getmView().showTip("驾驶证日期不能为空");
                return;
            }

            if (TextUtils.isEmpty(licenseType)) {
                getmView().showTip("驾驶证类型不能为空");
                return;
            }

            if (TextUtils.isEmpty(idCardPhotoPath)) {
                getmView().showTip("身份证照片不能为空");
                return;
            }

            if (TextUtils.isEmpty(drivingLicensePhotoPath)) {
                getmView().showTip("驾驶证照片不能为空");
                return;
            }

            // Reached only when the name, ID card, city, date, type and both photo paths are all
            // non-empty.
            submitRegistration();
        } else {
            getmView().showTip("身份证不能为空");
        }
    }

    private void submitRegistration() {
    }

    /**
     * 显示输入框
     *
     * @param type inputtype 1,姓名，长度为6 2,身份证，长度为18
     */
    private String showInputDialog(String hint, final int type) {
        // Later calls reuse this instance, so any setting not overwritten below carries over from
        // the previous opening.
        if (inputDialog == null) {
            inputDialog = new EditTextDialog(getmView().getmActivity());
        }

        inputDialog.getmTvContent().setHint(hint);

        // Type 1 sets the text input type and a 6-character limit. Type 2 sets an 18-character
        // limit and a key listener accepting only 0–9 and A–Z. Any other type keeps whatever the
        // last opening set.
        if (type == 1) {
            inputDialog.getmTvContent().setInputType(InputType.TYPE_CLASS_TEXT);
            inputDialog.getmTvContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if (type == 2) {
            inputDialog.getmTvContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            inputDialog.getmTvContent().setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        }
        // The listeners are replaced on every call so the lambdas capture the current type; a
        // stale listener would store a name into the ID-card field or the reverse.
        inputDialog.getmTvCancel().setOnClickListener(view -> {
            onInputCancel(type, view);
        });

        inputDialog.getmTvSure().setText("确认");

        inputDialog.getmTvSure().setOnClickListener(view -> {
            onInputConfirm(type, view);
        });

        // Shows only when not already visible, so repeated taps don't reopen it.
        if (!(inputDialog == null || inputDialog.isShowing())) {
            inputDialog.show();
        }

        // show() does not block, so this returns the text from the previous confirm, not what the
        // user is about to type.
        return inputText;
    }

    /**
     * 取消输入框
     */
    private void onInputCancel(int type, View view) {
        // The text is cleared for both types, so the next opening starts empty.
        inputDialog.cancel();

        if (type == 1) {// 1,姓名长度为6
            inputDialog.getmTvContent().setText("");
        } else if (type == 2) {//  2,身份证，长度为18
            inputDialog.getmTvContent().setText("");
        }
    }

    /**
     * 确认输出框
     */
    private void onInputConfirm(int type, View view) {

        if (!(null == inputDialog || !inputDialog.isShowing())) {
            inputDialog.dismiss();
        }

        // Read after dismiss, which leaves the edit text's content in place.
        inputText = inputDialog.getmTvContent().getText().toString();

        if (type == 1) {// 1,姓名长度为6
            // An empty confirm stores "", which submit later rejects as a missing name.
            name = inputText;
            getmBinding().stvName.setRightString(inputText);
            inputDialog.getmTvContent().setText("");
        } else if (type == 2) {// 2,身份证，长度为18
            // Both the 15- and 18-character forms pass here. On a bad value the text is kept, so
            // reopening the dialog shows it for correction. submit checks it again with
            // ValidationUtils.
            if (RegexUtils.isIDCard15(inputText) || RegexUtils.isIDCard18(inputText)) {
                idCard = inputText;
                getmBinding().stvVehicle.setRightString(inputText);
                inputDialog.getmTvContent().setText("");
            } else {
                getmView().showTip("身份证不正确");
            }
        }
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        CallerLog.d("select:" + selectedDate.toString());

        Calendar startDate = Calendar.getInstance();
        // With months counted from 0, (1960, 1, 1) makes 1 February 1960 the earliest selectable
        // day.
        startDate.set(1960, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets today's date while keeping the current time of day, so the range ends today.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));


        // Built only once, so the initial selection and the range end are fixed at the first
        // opening; a picker opened on a later day still ends at that first day.
        if (datePicker == null) {
            //时间选择器 ，自定义布局
            datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getmView().getmActivity(), this::onDateSelected)
                    .setDate(selectedDate)

                    .setRangDate(startDate, endDate)

                    .setLayoutRes(R.layout.pickerview_custom_date, this::bindDatePickerView)
                    .setDividerColor(Color.BLACK)
                    .build();
        }

        if (null != datePicker && ((!datePicker.isShowing()))) {
            datePicker.show();
        }
    }

    /**
     * 时间选择器 选择监听
     */
    private void onDateSelected(Date date, View v) {
        // The row shows the plain formatted date, while licenseDate keeps the converted value that
        // submit checks.
        licenseDate = DateUtils.date2TimeStamp(DateUtils.getTime(date), "yyyy-MM-dd");
        getmBinding().stvPlate.setRightString(DateUtils.getTime(date));

    }

    // 时间选择器 自定义View
    private void bindDatePickerView(View view) {
        // Both ids must exist in pickerview_custom_date, the layout passed to setLayoutRes.
        final TextView finishText = (TextView) view.findViewById(R.id.tv_finish);
        final TextView cancelText = (TextView) view.findViewById(R.id.iv_cancel);

        finishText.setOnClickListener(v -> onDatePickerConfirm(v));

        cancelText.setOnClickListener(v -> onDatePickerCancel(v));
    }

    /**
     * 时间选择器 确定按钮
     */
    private void onDatePickerConfirm(View view) {
        // returnData hands the wheels' current date to onDateSelected, the listener given to the
        // builder; the cancel button skips it, so cancelling leaves licenseDate unchanged.
        datePicker.returnData();
        if (!(null == datePicker || !datePicker.isShowing())) {
            datePicker.dismiss();
        }
    }

    /**
     * 时间选择器 取消按钮
     */
    private void onDatePickerCancel(View view) {
        datePicker.dismiss();
    }

    /**
     * 驾驶证 类型选择
     */
    private void showLicenseTypePicker() {
        // A new picker is built on every tap, so nothing from an earlier opening is kept;
        // setSelectOptions starts the wheel at position 0, which is C1.
        licenseTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getmView().getmActivity(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Pos, int option2, int options3, View v) {
                // options1Pos indexes licenseTypes, and the other two positions are unused because
                // only one list is set; for example, position 3 stores "B2".
                licenseType = licenseTypes.get(options1Pos).getName();
                getmBinding().stvSubmit.setRightString(licenseTypes.get(options1Pos).getName());
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setCancelColor(getmView().getmActivity().getResources().getColor(R.color.color_dis_enable))
                .setSubmitColor(getmView().getmActivity().getResources().getColor(R.color.color_btn_login_out))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(0)
                .build();
        licenseTypePicker.setPicker(licenseTypes);
        licenseTypePicker.show();
    }

    /**
     * 初始化驾驶证 类型数据
     */
    private void initLicenseTypes() {
        // Six options whose ids 0 to 5 match their list indices; all share the same description
        // text.
        licenseTypes.add(new PickerOption(0L, "C1", "描述部分"));
        licenseTypes.add(new PickerOption(1L, "C2", "描述部分"));
        licenseTypes.add(new PickerOption(2L, "B1", "描述部分"));
        licenseTypes.add(new PickerOption(3L, "B2", "描述部分"));
        licenseTypes.add(new PickerOption(4L, "A1", "描述部分"));
        licenseTypes.add(new PickerOption(5L, "A2", "描述部分"));
    }

    /**
     * 选取照片来源
     */
    private void showPhotoSourceDialog(int type) {

        // The order of these titles fixes the positions 0 (camera) and 1 (album) that
        // onStoragePermissionGranted switches on.
        String[] titles = {
                ResourceUtils.getString(getmView().getmActivity(), R.string.photo_camera),
                ResourceUtils.getString(getmView().getmActivity(), R.string.photo_album),
        };
        final ActionSheetDialog photoSourceDialog = new ActionSheetDialog(getmView().getmActivity(), titles, null);
        // Back presses and outside touches don't close the sheet; choosing a row closes it in
        // onPhotoSourceSelected.
        photoSourceDialog.setCancelable(false);

        photoSourceDialog.isTitleShow(false)
                .show();

        // pos is the row index in titles and travels on as sourceType through the permission
        // chain.
        photoSourceDialog.setOnOperItemClickL((parent, view, pos, id) -> onPhotoSourceSelected(type, photoSourceDialog, parent, view, pos, id));
    }

    /**
     * 选取照片来源 点击
     */
    private void onPhotoSourceSelected(int type, ActionSheetDialog dialog, AdapterView<?> parent, View view, int pos, long id) {
        // Stored before any permission prompt, so the result and upload callbacks know which slot
        // to fill.
        photoType = type;
        dialog.dismiss();
        // Camera permission is requested for both rows, including the album.
        requestCameraPermission(pos);
    }

    /**
     * 处理选取的照片
     */
    void onPhotoResult(TakeResult result) {
        // If the image or its path is missing, only a tip is shown and nothing is uploaded.
        if (ObjectUtils.isNotEmpty(result.getImage()) && ObjectUtils.isNotEmpty(result.getImage().getPath())) {
            switch (photoType) {
                case 0:
                    // The local path and the success label are set at once, before the upload
                    // ends; onError leaves both as set here.
                    idCardPhotoPath = result.getImage().getPath();
                    getmBinding().stvDriverLicense.setRightString(getmView().getmActivity().getString(R.string.commit_success));
                    break;
                case 1:
                    drivingLicensePhotoPath = result.getImage().getPath();
                    getmBinding().stvPhone.setRightString(getmView().getmActivity().getString(R.string.commit_success));
                    break;
            }
            // Both photo types go through the same upload and callbacks, told apart only by
            // photoType.
            uploadPhoto(result.getImage().getPath());
        } else {
            getmView().showTip("未获取到图片");
        }
    }

    /**
     * 请求照相机权限
     */
    private void requestCameraPermission(final int sourceType) {
        // Storage permission is requested only after camera permission is granted; a denial at
        // either step ends the chain with a tip.
        cameraPermission = PermissionUtils.checkCameraPermission(getmView().getmActivity(), (requestCode, perms) -> {
                    requestStoragePermission(sourceType, requestCode, perms);
                }, (requestCode, perms) -> {
                    onCameraPermissionDenied(requestCode, perms);
                }
        );
    }

    /**
     * 请求 存储 权限
     */
    private void requestStoragePermission(final int sourceType, int requestCode, List<String> perms) {
        storagePermission = PermissionUtils.checkStoragePermission(getmView().getmActivity(), (storageRequestCode, storagePerms) -> {
            this.onStoragePermissionGranted(sourceType, storageRequestCode, storagePerms);
        }, (storageRequestCode, storagePerms) -> {
            this.onStoragePermissionDenied(storageRequestCode, storagePerms);
        });
    }

    /**
     * 得到权限，拍照或从相册选取
     */
    private void onStoragePermissionGranted(final int sourceType, int requestCode, List<String> perms) {
        switch (sourceType) {
            case 0:
                // Camera captures for both photo types are cropped into the same ID.jpg under
                // mainDir, so each capture overwrites the previous file.
                PhotoPicker.onPickFromCaptureWithCrop(getmView().getTakePhoto(), AppPaths.mainDir + File.separator + "ID.jpg");
                break;
            case 1:
                PhotoPicker.onPickFromGallery(getmView().getTakePhoto());
                break;
        }
    }

    private void onStoragePermissionDenied(int requestCode, List<String> perms) {
        getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
    }

    private void onCameraPermissionDenied(int requestCode, List<String> perms) {
        getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        // Only the storage and camera request codes are routed; each goes to the helper created by
        // the most recent check.
        if (requestCode == PermissionUtils.REQUEST_STORAGE) {
            storagePermission.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
        } else if (requestCode == PermissionUtils.REQUEST_CAMERA) {
            cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
        }
    }

    private void uploadPhoto(final String path) {

        // Created once with a horizontal bar and a maximum of 100, then reused for every later
        // upload.
        if (uploadDialog == null) {
            uploadDialog = new ProgressDialog(getmView().getmActivity());
            uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            uploadDialog.setMax(100);
        }

        if (!(uploadDialog == null || uploadDialog.isShowing())) {
            uploadDialog.show();
        }

        UploadManager.getInstance().uploadFile(

                // 上传进度
                new ProgressAware() {
                    @Override
                    public int getId() {
                        CallerLog.i();
                        return 0;
                    }

                    @Override
                    public boolean isCollected() {
                        CallerLog.i();
                        return false;
                    }

                    @Override
                    public boolean setProgress(int progress) {
                        CallerLog.i(progress);

                        // Guards the progress update against a dialog reference that is not set.
                        if (uploadDialog != null)
                            uploadDialog.setProgress(progress);

                        return false;
                    }

                    @Override
                    public View getWrappedView() {
                        CallerLog.i();
                        return null;
                    }

                    @Override
                    public void setVisibility(int visibility) {
                        CallerLog.i(visibility);
                    }
                },

                null,

                // 文件地址
                path,

                // 文件名称
                path,

                // 文件上传方式
                "multipart/form-data",

                // 请求地址
                "https://driver.example/api/uploadPhoto",

                // 请求结果回调
                new UploadCallback<Result>() {
                    @Override
                    public void onError(UploadRequest request, int responseCode, String message) {
                        // Logs the code and message, toasts, and hides the dialog; the stored
                        // photo path and row label are not changed.
                        CallerLog.i(responseCode);
                        CallerLog.i(message);
                        CallerLog.d("上传文件失败");
                        ToastUtils.showLong("上传文件失败");

                        if (!(null == uploadDialog || !uploadDialog.isShowing())) {
                            uploadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(UploadRequest request, Result result) {

                        if (!(null == uploadDialog || !uploadDialog.isShowing())) {
                            uploadDialog.dismiss();
                        }

                        CallerLog.i(result.toString());
                        CallerLog.i(request.getId());

                        // A missing result or data counts as failure: the row for the current
                        // photoType shows commit_fail, and the stored path stays local.
                        if (ObjectUtils.isEmpty(result) || ObjectUtils.isEmpty(result.getData())) {
                            CallerLog.d("onSuccess + 上传文件失败");
                            ToastUtils.showLong("上传文件失败");

                            switch (photoType) {
                                case 0:
                                    getmBinding().stvDriverLicense.setRightString(getmView().getmActivity().getString(R.string.commit_fail));
                                    break;
                                case 1:
                                    getmBinding().stvPhone.setRightString(getmView().getmActivity().getString(R.string.commit_fail));
                                    break;
                            }

                            return;
                        }

                        // The data is turned into a string and parsed by fastjson into
                        // UploadFileBean.
                        UploadFileBean fileBean = JSON.parseObject(result.getData().toString(), UploadFileBean.class);
                        CallerLog.i(fileBean.toString());

                        // When the response carries no path, the local path set in onPhotoResult
                        // remains.
                        if (ObjectUtils.isNotEmpty(fileBean) && ObjectUtils.isNotEmpty(fileBean.getPath())) {

                            if (ObjectUtils.isNotEmpty(fileBean.getPath()))
                                switch (photoType) {
                                    case 0:
                                        idCardPhotoPath = fileBean.getPath();
                                        getmBinding().stvDriverLicense.setRightString(getmView().getmActivity().getString(R.string.commit_success));
                                        break;
                                    case 1:
                                        drivingLicensePhotoPath = fileBean.getPath();
                                        getmBinding().stvPhone.setRightString(getmView().getmActivity().getString(R.string.commit_success));
                                        break;
                                }
                        }
                    }
                },

                // 请求参数
                new UploadParamsBuilder()
                        .setPreProcessor(new SmallImageProcessor(new File(AppPaths.mainDir), 1280, 720))
                        .build()
        );
    }

    @Override
    public void unBind() {
        super.unBind();

        // Dropping the reference makes the next showInputDialog create a fresh dialog.
        if (!(null == inputDialog)) {
            inputDialog = null;
        }

        // Unregisters the activity from the default Messenger as part of unbinding.
        Messenger.getDefault().unregister(getmView().getmActivity());
    }
}
