/*
 * Drives the registration form: init wires the taps, and each photo box opens a camera-or-album
 * sheet that records photoType and starts a PhotoTaker request. The activity forwards the result
 * to onPhotoTaken, which uploads the file behind a progress dialog. On a non-empty server path,
 * onPhotoUploaded stores it in params, shows the image and, for the card front or the licence,
 * starts the follow-up dialogs that fill the remaining fields. The city arrives separately through
 * onCitySelected, and next validates params before opening the confirmation screen.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.http.image.SmallImageProcessor;
import com.zalnonix.http.model.Result;
import com.zalnonix.http.transfer.file.upload.UploadManager;
import com.zalnonix.http.transfer.file.upload.UploadRequest;
import com.zalnonix.http.transfer.file.upload.callback.UploadCallback;
import com.zalnonix.http.transfer.file.upload.params.UploadParamsBuilder;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.photo.model.TakeResult;
import com.zalnonix.utils.photo.util.PhotoPicker;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.citylocation.locationcity.SelectLocationCityActivity;
import com.fenvatia.cydjsj.databinding.DriverRegisterBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.main.bean.UploadFileBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterParams;
import com.fenvatia.cydjsj.main.frag.cygo.driverregister.infoconfirm.InfoConfirmActivity;
import com.fenvatia.cydjsj.main.webview.WebViewModel;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.webview.WebViewActivity;
import com.fenvatia.cydjsj.weight.EditTextDialog;

import java.io.File;
import java.util.Calendar;

import rx.functions.Action1;

/**
 * Fills RegisterParams. Each photo is uploaded as soon as it is taken and the server's path is
 * kept. After the identity card front the driver types the name and number printed on it; after
 * the driving licence, the date it was first issued and its class (the driver type).
 */
public class DriverRegisterPresenter extends BasePresenter<DriverRegisterBinding, DriverRegisterActivityView> {

    /**
     * The request code the activity matches in onActivityResult to pick out the city picker's
     * answer.
     */
    static final int REQUEST_CITY = 1116;

    /**
     * The photo types double as indexes into PHOTO_FILES, so their values must stay 0, 1 and 2 in
     * this order.
     */
    private static final int PHOTO_ID_FRONT = 0;
    private static final int PHOTO_ID_BACK = 1;
    private static final int PHOTO_LICENCE = 2;
    /**
     * Camera file of each photo type, so a new photo does not overwrite one still shown.
     */
    private static final String[] PHOTO_FILES = {"ID_FRONT.jpg", "ID_BACK.jpg", "LICENCE.jpg"};
    /**
     * Listed in this order by askDriverType, which stores the chosen string itself rather than its
     * index.
     */
    private static final String[] LICENCE_CLASSES = {"C1", "C2", "B1", "B2", "A1", "A2"};

    /**
     * Gathers every answer across dialogs and callbacks; next checks it with
     * RegisterParams.isAvailable and passes it whole to InfoConfirmActivity.
     */
    private final RegisterParams params = new RegisterParams();
    /**
     * The photo being taken, set when its source is chosen.
     */
    private int photoType;
    /**
     * Created on first use and reused, so each showInput call replaces its listeners rather than
     * adding to them.
     */
    private EditTextDialog inputDialog;
    /**
     * Reused across uploads and reset to 0 before each one.
     */
    private ProgressDialog uploadDialog;

    public DriverRegisterPresenter(DriverRegisterBinding binding, DriverRegisterActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        DriverRegisterBinding binding = getmBinding();
        binding.chooseCityLayout.setOnClickListener(v -> selectCity());
        // Opens the join page under the same title string as the action bar.
        binding.seeDetailsLayout.setOnClickListener(v -> WebViewActivity.loadUrl(getmView().getmActivity(),
                WebViewModel.JOIN_URL, ResourceUtils.getString(getmView().getmActivity(), R.string.dj_join)));
        binding.idCardFrontLayout.setOnClickListener(v -> showPhotoSourceDialog(PHOTO_ID_FRONT));
        binding.idCardBackLayout.setOnClickListener(v -> showPhotoSourceDialog(PHOTO_ID_BACK));
        binding.drivingLicenceLayout.setOnClickListener(v -> showPhotoSourceDialog(PHOTO_LICENCE));
        binding.nextStepText.setOnClickListener(v -> next());
        // Until a photo is uploaded each box shows only its camera icon and upload hint.
        binding.idCardFrontImage.setVisibility(View.GONE);
        binding.idCardBackImage.setVisibility(View.GONE);
        binding.drivingLicenceImage.setVisibility(View.GONE);
        // The again-upload texts appear only after a successful upload, in showPhoto.
        binding.againUploadFrontText.setVisibility(View.GONE);
        binding.againUploadBackText.setVisibility(View.GONE);
        binding.againUploadLicenceText.setVisibility(View.GONE);
    }

    /**
     * Offers the located city first when the fix is good to 1 km.
     */
    private void selectCity() {
        // Null means there is no located city to offer; the picker opens anyway.
        String adcode = null;
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        // Accuracy 0 is treated as unknown and rejected; for example 35 m passes and 1500 m does
        // not.
        if (location != null && location.getAccuracy() != 0f && location.getAccuracy() < 1000f
                && !TextUtils.isEmpty(location.getAdCode())) {
            adcode = location.getAdCode();
        }
        // The answer comes back to the activity under REQUEST_CITY, which then calls
        // onCitySelected.
        SelectLocationCityActivity.startForResult(getmView().getmActivity(), adcode, false, REQUEST_CITY);
    }

    void onCitySelected(AMapCityEntity city) {
        // A missing city leaves any earlier choice in place.
        if (city == null) {
            return;
        }
        // Code and name come from the same entity, so they always belong together.
        params.setCityCode(city.getAdcode());
        params.setCityName(city.getName());
        getmBinding().chooseCityResultText.setText(city.getName());
    }

    private void showPhotoSourceDialog(int type) {
        // Position 0 is the camera, 1 the album.
        String[] sources = {
                ResourceUtils.getString(getmView().getmActivity(), R.string.photo_camera),
                ResourceUtils.getString(getmView().getmActivity(), R.string.photo_album),
        };
        // A new sheet is built on every tap, so no listener outlives its sheet.
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), sources, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            // Set only when a source is picked, so dismissing the sheet keeps the previous type;
            // one photo request runs at a time, because the result carries no type of its own.
            photoType = type;
            if (position == 0) {
                // The capture is cropped into the type's own file under AppPaths.mainDir, for
                // example ID_BACK.jpg for type 1.
                PhotoPicker.onPickFromCaptureWithCrop(getmView().getTakePhoto(),
                        AppPaths.mainDir + File.separator + PHOTO_FILES[type]);
            } else {
                // No target file is given for the gallery; the image file named in the result is
                // uploaded as it comes.
                PhotoPicker.onPickFromGallery(getmView().getTakePhoto());
            }
        });
    }

    void onPhotoTaken(TakeResult result) {
        File image = result.getImage();
        // Existence is checked as well, since a result may name a file that was never written.
        if (image == null || !image.exists()) {
            getmView().showTip("未获取到图片");
            return;
        }
        // Uses the type saved when the source was picked, as the result itself has none.
        uploadPhoto(photoType, image);
    }

    private void uploadPhoto(final int type, final File image) {
        // One dialog serves all uploads and is created on first use.
        if (uploadDialog == null) {
            uploadDialog = new ProgressDialog(getmView().getmActivity());
            uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Progress runs as a percentage from 0 to 100.
            uploadDialog.setMax(100);
        }
        uploadDialog.setProgress(0);
        uploadDialog.show();
        // Each progress value goes straight to the bar; before upload the file passes through a
        // SmallImageProcessor set up with AppPaths.mainDir, 1280 and 720.
        UploadManager.getInstance().uploadFile(progress -> {
                    uploadDialog.setProgress(progress);
                    return true;
                }, null, image.getPath(), image.getPath(), "multipart/form-data",
                "https://driver.example/api/uploadPhoto",
                new UploadCallback<Result>() {
                    @Override
                    public void onError(UploadRequest request, int code, String msg) {
                        // Any error closes the dialog and shows only a toast; params keeps any
                        // earlier path for this type.
                        CallerLog.i(code + " " + msg);
                        uploadDialog.dismiss();
                        ToastUtils.showLong("上传文件失败");
                    }

                    @Override
                    public void onSuccess(UploadRequest request, Result result) {
                        uploadDialog.dismiss();
                        String path = null;
                        // Both the result and its data must be present; the data is turned into
                        // text and parsed as an UploadFileBean.
                        if (ObjectUtils.isNotEmpty(result) && ObjectUtils.isNotEmpty(result.getData())) {
                            UploadFileBean bean = JSON.parseObject(result.getData().toString(), UploadFileBean.class);
                            // A null parse result gives no path.
                            path = bean == null ? null : bean.getPath();
                        }
                        // An empty or absent path counts as a failure, so params changes only for
                        // a usable path.
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showLong("上传文件失败");
                            return;
                        }
                        // image is the local file shown in the box; path is the server's copy
                        // stored in params.
                        onPhotoUploaded(type, image, path);
                    }
                },
                new UploadParamsBuilder()
                        .setPreProcessor(new SmallImageProcessor(new File(AppPaths.mainDir), 1280, 720))
                        .build());
    }

    private void onPhotoUploaded(int type, File image, String path) {
        DriverRegisterBinding binding = getmBinding();
        // The card front and the licence start follow-up dialogs; the card back needs nothing
        // typed.
        switch (type) {
            case PHOTO_ID_FRONT:
                params.setIdCardFontPath(path);
                showPhoto(binding.idCardFrontImage, binding.idCardFrontCameraIcon, binding.uploadFrontText,
                        binding.againUploadFrontText, image);
                // Name and then ID number follow the card front; a re-upload asks for both again
                // and overwrites them.
                askDriverName();
                break;
            case PHOTO_ID_BACK:
                params.setIdCardBackPath(path);
                showPhoto(binding.idCardBackImage, binding.idCardBackCameraIcon, binding.uploadBackText,
                        binding.againUploadBackText, image);
                break;
            case PHOTO_LICENCE:
                params.setDriverLicense(path);
                showPhoto(binding.drivingLicenceImage, binding.drivingLicenceCameraIcon, binding.uploadLicenceText,
                        binding.againUploadLicenceText, image);
                // The issue date and then the licence class follow the licence photo.
                askLicenceDate();
                break;
            // Not reached with the three photo types above.
            default:
                break;
        }
    }

    private void showPhoto(ImageView photo, View cameraIcon, View uploadText, View againText, File image) {
        // Hides the empty-box hints and shows the again-upload text and the photo; calling it
        // again leaves the same state.
        cameraIcon.setVisibility(View.GONE);
        uploadText.setVisibility(View.GONE);
        againText.setVisibility(View.VISIBLE);
        photo.setVisibility(View.VISIBLE);
        // Loads the local file rather than the server path, so the preview needs no download.
        Glide.with(getmView().getmActivity()).load(image).centerCrop().into(photo);
    }

    private void askDriverName() {
        // At most 6 characters, with no limit on which characters.
        showInput("请输入身份证上的姓名", 6, null, name -> {
            // An empty answer after trimming repeats the prompt until a name is given; cancelling
            // ends the chain and leaves the name as it was.
            if (TextUtils.isEmpty(name)) {
                getmView().showTip("姓名不能为空");
                askDriverName();
                return;
            }
            params.setDriverName(name);
            askIdCard();
        });
    }

    private void askIdCard() {
        // Up to 18 characters drawn from the digits and X or x, for example 17 digits followed by
        // X.
        showInput("请输入身份证号", 18, "0123456789Xx", idCard -> {
            // An invalid number reopens the dialog with an empty field.
            if (!ValidationUtils.getValidIdCard(idCard)) {
                getmView().showTip("身份证不正确");
                askIdCard();
                return;
            }
            // Upper-cased so a trailing x is stored as X.
            params.setIdCard(idCard.toUpperCase());
        });
    }

    /**
     * One dialog serves every text; each call resets it. It closes before onText runs, so onText
     * may open it again.
     */
    private void showInput(String hint, int maxLength, String digits, Action1<String> onText) {
        if (inputDialog == null) {
            inputDialog = new EditTextDialog(getmView().getmActivity());
        }
        EditText content = inputDialog.getmTvContent();
        // Clears the previous answer before the new hint is set.
        content.setText("");
        content.setHint(hint);
        // setInputType installs a text key listener, which drops a digits listener left by an
        // earlier call, so the digits listener must be set after it.
        content.setInputType(InputType.TYPE_CLASS_TEXT);
        if (digits != null) {
            content.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // Replaces any earlier filter, so each call's length limit stands alone.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Both listeners are replaced on every call, so only the latest onText can run.
        inputDialog.getmTvCancel().setOnClickListener(v -> inputDialog.dismiss());
        inputDialog.getmTvSure().setOnClickListener(v -> {
            inputDialog.dismiss();
            // Trimmed, so an answer of only spaces counts as empty.
            onText.call(content.getText().toString().trim());
        });
        inputDialog.show();
    }

    private void askLicenceDate() {
        // The picker opens on today, and setMaxDate below forbids any later day.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getmView().getmActivity(), (view, year, month, day) -> {
            Calendar issued = Calendar.getInstance();
            // clear drops the current time of day, so the stored value is midnight of the chosen
            // day; the month is 0-based as the picker gives it, so month 0 is January.
            issued.clear();
            issued.set(year, month, day);
            // Stored as milliseconds in the device's time zone.
            params.setGetDriverLicenseDate(issued.getTimeInMillis());
            // The class is asked for only after a date is set; cancelling the date skips it, which
            // next then catches.
            askDriverType();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.setTitle("初次领取驾驶证日期");
        dialog.show();
    }

    private void askDriverType() {
        // Dismissing the list without a choice leaves driverType as it was.
        new AlertDialog.Builder(getmView().getmActivity())
                .setTitle("准驾车型")
                .setItems(LICENCE_CLASSES, (dialog, which) -> params.setDriverType(LICENCE_CLASSES[which]))
                .show();
    }

    private void next() {
        // Stops at the first failed check in isAvailable; any message is left to that method.
        if (!RegisterParams.isAvailable(getmView(), params)) {
            return;
        }
        // Checked here as well, since a chain cut short at the date or class step can leave it
        // empty; the class list is then reopened.
        if (TextUtils.isEmpty(params.getDriverType())) {
            getmView().showToast("请选择准驾车型");
            askDriverType();
            return;
        }
        InfoConfirmActivity.start(getmView().getmActivity(), params);
    }
}
