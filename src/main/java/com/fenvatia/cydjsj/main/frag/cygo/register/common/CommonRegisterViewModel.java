/*
 * Runs a driver-registration form: it fills one RegisterParams from the launching intent, from
 * input dialogs, from pickers in other activities and from in-page panel fragments, then submits
 * it. init reads the bundle once to pick the service type, which sets the title and which rows are
 * visible. Photo and date panels share one container, and currentFragment and currentFragmentTag
 * track the panel that is showing so that back handling and permission results can reach it.
 * Panels report back through setPhotoPath and setDateValue, using the type numbers they were
 * created with. submitRegister encrypts the name and ID fields in place, sends the request, and
 * decrypts them again in both callbacks.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.dialog.InputDialog;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.citylocation.locationcity.SelectLocationCityActivity;
import com.fenvatia.cydjsj.databinding.CommonRegisterBinding;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterDateParams;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterParams;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterPhotoParams;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterSmallTypeBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.car.RegisterCarActivity;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.date.RegisterDateFrag;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.photo.RegisterPhotoFrag;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.province.RegisterProvinceFrag;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CommonRegisterViewModel extends BasePresenter<CommonRegisterBinding, CommonRegisterActivityView>{
    /**
     * Holds all form state until submission; getRegisterParams re-creates it if it is ever null.
     */
    private RegisterParams registerParams = new RegisterParams();
    /**
     * Sub-business options taken from registerType; with exactly one option it is chosen
     * automatically, in init and again in selectBusinessType.
     */
    private ArrayList<RegisterSmallTypeBean> smallTypeBeans;
    private RegisterTypeBean registerType;

    /**
     * Tag and instance of the panel fragment last placed in R.id.rl_frag; replaceFragment sets
     * them, and canReturn and onRequestPermissionsResult read them.
     */
    private String currentFragmentTag;
    private BaseDriverFrag currentFragment;
    /**
     * Each panel is created the first time it is requested and reused after that, so what it holds
     * survives when it is hidden and shown again.
     */
    private RegisterProvinceFrag provinceFrag;
    private RegisterPhotoFrag driverLicenseFrag;
    private RegisterPhotoFrag drivingLicenseFrag;
    private RegisterPhotoFrag peopleCarFrag;
    private RegisterDateFrag driverLicenseDateFrag;
    private RegisterDateFrag certifyDateFrag;

    public ReplyCommand cityCommand;
    public ReplyCommand driverNameCommand;
    public ReplyCommand ownerNameCommand;
    public ReplyCommand idCardCommand;
    public ReplyCommand carNoCommand;

    public ReplyCommand provinceCommand;
    public ReplyCommand driverLicenseCommand;
    public ReplyCommand drivingLicenseCommand;
    public ReplyCommand peopleCarCommand;
    public ReplyCommand driverLicenseDateCommand;
    public ReplyCommand certifyDateCommand;

    public ReplyCommand carSelectCommand;
    public ReplyCommand businessCommand;
    public ReplyCommand noopCommand;
    public ReplyCommand submitCommand;

    /**
     * Binds each public command to its handler so the layout binding can fire them; all handlers
     * run on this instance's shared state.
     */
    public CommonRegisterViewModel(CommonRegisterBinding mBinding, CommonRegisterActivityView baseView) {
        super(mBinding, baseView);
        cityCommand = new ReplyCommand<>(this::openCitySelect);
        driverNameCommand = new ReplyCommand<>(this::editDriverName);
        ownerNameCommand = new ReplyCommand<>(this::editOwnerName);
        idCardCommand = new ReplyCommand<>(this::editIdCard);
        carNoCommand = new ReplyCommand<>(this::editCarNo);

        provinceCommand = new ReplyCommand<>(this::showProvinceFrag);
        driverLicenseCommand = new ReplyCommand<>(this::showDriverLicenseFrag);
        drivingLicenseCommand = new ReplyCommand<>(this::showDrivingLicenseFrag);
        peopleCarCommand = new ReplyCommand<>(this::showPeopleCarFrag);
        driverLicenseDateCommand = new ReplyCommand<>(this::showDriverLicenseDateFrag);
        certifyDateCommand = new ReplyCommand<>(this::showCertifyDateFrag);

        carSelectCommand = new ReplyCommand<>(this::openCarSelect);
        businessCommand = new ReplyCommand<>(this::selectBusinessType);
        // Bound to an empty static method, so firing this command has no effect.
        noopCommand = new ReplyCommand<>(CommonRegisterViewModel::doNothing);
        submitCommand = new ReplyCommand<>(this::submitRegister);
    }


    @Override
    protected void init() {
        // Sets the binding's view model first so the bound commands exist before any view reads
        // them.
        getmBinding().setViewModel(this);
        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();

        //默认隐藏需要控制显示的item
        getmBinding().stvLicense.setVisibility(View.GONE);//车型
        getmBinding().stvPlate.setVisibility(View.GONE);//加盟业务
        getmBinding().stvCarType.setVisibility(View.GONE);
        getmBinding().stvSex.setVisibility(View.GONE);

        Intent intent = getmView().getmActivity().getIntent();
        if(intent != null){
            // The extras bundle is stored under the Bundle class name as key, so both steps below
            // are skipped when it is missing.
            Bundle bundle = intent.getBundleExtra(Bundle.class.getName());
            if(bundle != null){
                //城市选择
                String cityCode = bundle.getString("adcode");
                // An empty "adcode" falls back to the current location's code; if that is also
                // empty, no city is applied and the row keeps its layout text.
                if(TextUtils.isEmpty(cityCode))//获取的城市编码无效
                    cityCode = LocationManager2.getmIntance().getmLocation().getAdCode();
                if(!TextUtils.isEmpty(cityCode)){
                    AMapCityEntity entity = AMapCityEntity.getCityAMapCityEntity(cityCode);
                    applyCity(entity);
                }

                registerType = bundle.getParcelable(RegisterTypeBean.class.getName());
                if(registerType != null){
                    smallTypeBeans = registerType.getSmallTypeBeans();
                    // With a single sub-business there is nothing to choose, so it is written to
                    // the params and shown straight away.
                    if(ObjectUtils.isNotEmpty(smallTypeBeans) && smallTypeBeans.size() == 1){
                        getRegisterParams().setZcBusiness(smallTypeBeans.get(0).getId());
                        getmBinding().stvPlate.setRightString(smallTypeBeans.get(0).getName());
                    }
                    int serviceType = registerType.getId();
                    getRegisterParams().setServiceType(serviceType);
                    // Type 1, 4 and 6 show the car and sub-business rows; 3 sets taxi company to 0
                    // and shows the stvSex row; 2 only sets a title. Any other id keeps the
                    // default title and leaves the four rows hidden.
                    switch (serviceType){
                        case 1: //专车
                            getmView().setTitle("专车车主加盟");
                            getmBinding().stvLicense.setVisibility(View.VISIBLE);//车型
                            getmBinding().stvPlate.setVisibility(View.VISIBLE);//加盟业务
                            break;
                        case 2:
                            getmView().setTitle("基本信息录入");
                            break;
                        case 3://出租车
                            getmView().setTitle("出租车司机注册");
                            getRegisterParams().setTaxiCompany(0);
                            getmBinding().stvSex.setVisibility(View.VISIBLE);
                            break;
                        case 4: //快车
                            getmView().setTitle("快车车主加盟");
                            getmBinding().stvLicense.setVisibility(View.VISIBLE);//车型
                            getmBinding().stvPlate.setVisibility(View.VISIBLE);//加盟业务
                            break;
                        case 6://专线
                            getmView().setTitle("专线司机加盟");
                            getmBinding().stvLicense.setVisibility(View.VISIBLE);//车型
                            getmBinding().stvPlate.setVisibility(View.VISIBLE);//加盟业务
                            break;
                    }
                }

            }

        }


    }

    /**
     * Lazy accessor that every read and write of the form state goes through, so callers never get
     * null.
     */
    private RegisterParams getRegisterParams(){
        if(registerParams == null)
            registerParams = new RegisterParams();
        return registerParams;
    }

    /**
     * 打开城市选择列表
     */
    private void openCitySelect() {
        // Starts city selection from the current location's code with request code 1116; the
        // activity's result is handled outside this class.
        SelectLocationCityActivity.startForResult(getmView().getmActivity(),
                LocationManager2.getmIntance().getmLocation().getAdCode(),
                false, 1116);
    }

    /**
     * A null entity is ignored. Otherwise it stores the adcode as the city code and shows the name
     * on the stvName row.
     */
    void applyCity(AMapCityEntity city){
        if(city != null){
            CallerLog.i(city.toString());
            getRegisterParams().setCityCode(city.getAdcode());
            getmBinding().stvName.setRightString(city.getName());
        }
    }

    /**
     * 设置司机姓名
     */
    private void editDriverName(){
        // The row still shows the "请输入" placeholder until a value is set, so the placeholder is
        // turned into an empty string and the dialog opens blank instead of pre-filled.
        String oldName = getmBinding().stvEmail.getRightTextView().getText().toString();
        if("请输入".equals(oldName))
            oldName = "";
        InputDialog dialog = new InputDialog(getmView().getmActivity(), oldName, "请输入姓名");
        // The dialog cannot be cancelled; the callback alone decides what is kept.
        dialog.setCancelable(false);
        dialog.setCallback(this::applyDriverName);
        dialog.show();
    }

    /**
     * Writes the typed name to the params and to the stvEmail row, which is the row editDriverName
     * reads its current value from.
     */
    private void applyDriverName(String newName){
        getRegisterParams().setDriverName(newName);
        getmBinding().stvEmail.setRightString(newName);
    }

    private static void doNothing(){

    }

    /**
     * 设置车主姓名
     */
    private void editOwnerName(){
        String oldName = getmBinding().stvPhone.getRightTextView().getText().toString();
        if("请输入".equals(oldName))
            oldName = "";
        InputDialog dialog = new InputDialog(getmView().getmActivity(), oldName, "请输入车辆所有人姓名");
        dialog.setCancelable(false);
        dialog.setCallback(this::applyOwnerName);
        dialog.show();
    }

    /**
     * Same pattern as applyDriverName, but for the owner name and the stvPhone row.
     */
    private void applyOwnerName(String newName){
        getRegisterParams().setOwnerName(newName);
        getmBinding().stvPhone.setRightString(newName);
    }

    /**
     * 设置身份证
     * 只支持中国身份证
     */
    private void editIdCard(){
        String oldIdCard = getmBinding().stvAddress.getRightTextView().getText().toString();
        if("请输入".equals(oldIdCard))
            oldIdCard = "";
        InputDialog dialog = new InputDialog(getmView().getmActivity(), oldIdCard, "请输入身份证信息");
        dialog.setCancelable(false);
        dialog.setCallback(this::setIdCardNo);
        dialog.show();
    }

    /**
     * Only input that passes the 18-digit or 15-digit ID check is stored. Anything else leaves the
     * old value in place and shows a tip.
     */
    private void setIdCardNo(String newIdCard){
        if(RegexUtils.isIDCard18(newIdCard) || RegexUtils.isIDCard15(newIdCard)){
            getRegisterParams().setIdCard(newIdCard);
            getmBinding().stvAddress.setRightString(newIdCard);
        }else
            getmView().showTip("请输入正确的身份证号码");

    }

    /**
     * 设置车牌号
     */
    private void editCarNo(){
        // Reads the plate number from tvTitle, and tvHint holds the plate prefix. Both are joined
        // only at submit time, so the params hold no car number until then.
        String oldCarNo = getmBinding().tvTitle.getText().toString();
        if("请输入".equals(oldCarNo))
            oldCarNo = "";
        InputDialog dialog = new InputDialog(getmView().getmActivity(), oldCarNo, "请输入车牌号");
        dialog.setCancelable(false);
        dialog.setCallback(this::setCarNoText);
        dialog.show();
    }


    private void setCarNoText(String value){
        getmBinding().tvHint.getText().toString();
        // Only the text is updated here; submitRegister reads the plate back from tvTitle.
        getmBinding().tvTitle.setText(value);
    }

    /**
     * 显示省份选择列表
     */
    private void showProvinceFrag(){
        // The tag passed to newInstance matches the transaction tag, so removeFragmentByTag can
        // find this panel later.
        if(provinceFrag == null)
            provinceFrag = RegisterProvinceFrag.newInstance("mProvinceFrag");
        FragmentTransaction transaction = replaceFragment(provinceFrag, "mProvinceFrag");
        transaction.commit();
    }

    private void showDriverLicenseFrag(){
        // Type 1 is the value this panel reports back through setPhotoPath, which maps it to the
        // driver-license field and the stvCompany row.
        if(driverLicenseFrag == null)
            driverLicenseFrag = RegisterPhotoFrag.newInstance(new RegisterPhotoParams(
                    1,
                    R.drawable.ic_register_driver_license,
                    "上传您的驾驶证",
                    "      照片须符合以下条件：\n" +
                            "        ·请保证证件信息清晰可见\n" +
                            "        ·证件无遮挡无反光",
                    "",
                    "",
                    "mDriverLicenseFrag"));
        // Nothing is applied until commit; the returned transaction only records the replace or
        // the hide/show.
        FragmentTransaction transaction = replaceFragment(driverLicenseFrag, "mDriverLicenseFrag");
        transaction.commit();
    }

    private void showDrivingLicenseFrag(){
        // Type 2 maps to the driving-license field and the stvBank row in setPhotoPath.
        if(drivingLicenseFrag == null)
            drivingLicenseFrag = RegisterPhotoFrag.newInstance(new RegisterPhotoParams(
                    2,
                    R.drawable.ic_register_driving_license,
                    "上传您的行驶证",
                    "      照片须符合以下条件：\n" +
                            "        ·请保证证件信息清晰可见\n" +
                            "        ·证件无遮挡无反光",
                    "",
                    "",
                    "mDrivingLicenseFrag"));
        FragmentTransaction transaction = replaceFragment(drivingLicenseFrag, "mDrivingLicenseFrag");
        transaction.commit();
    }

    private void showPeopleCarFrag(){
        if(peopleCarFrag == null)
            peopleCarFrag = RegisterPhotoFrag.newInstance(new RegisterPhotoParams(3,
                    R.drawable.ic_register_people_car,
                    "四角对齐，清晰，无反光无遮挡",
                    "",
                    "",
                    "",
                    "mPeopleCarFrag"));
        FragmentTransaction transaction = replaceFragment(peopleCarFrag, "mPeopleCarFrag");
        transaction.commit();
    }

    /**
     * 显示驾驶证领取日期选择
     */
    private void showDriverLicenseDateFrag(){
        // Type 4 is the code setDateValue uses for the driver-license issue date.
        if(driverLicenseDateFrag == null)
            driverLicenseDateFrag = RegisterDateFrag.newInstance(new RegisterDateParams(
                    4,
                    R.drawable.ic_register_get_driver_license_date,
                    "请输入框内日期\n请确保驾照领取时间超过3年",
                    "",
                    "",
                    "mDriverLicenseDateFrag"));
        FragmentTransaction transaction = replaceFragment(driverLicenseDateFrag, "mDriverLicenseDateFrag");
        transaction.commit();
    }

   //车辆注册日期
    private void showCertifyDateFrag(){
        // Type 5 is the code setDateValue uses for the certification date. Its tag
        // "mCarCertifyDateFrag" differs from the field name, and removal by tag needs this exact
        // string.
        if(certifyDateFrag == null)
            certifyDateFrag = RegisterDateFrag.newInstance(new RegisterDateParams(
                    5,
                    R.drawable.ic_register_certify_date,
                    "请输入框内日期\n请确保车辆注册时间在8年内",
                    "",
                    "",
                    "mCarCertifyDateFrag"));
        FragmentTransaction transaction = replaceFragment(certifyDateFrag, "mCarCertifyDateFrag");
        transaction.commit();
    }


    //选择车型
    private void openCarSelect(){
        // Passes the service type id to the car picker with request code 1130. This relies on
        // registerType having been read from the bundle.
        RegisterCarActivity.startForResult(getmView().getmActivity(), registerType.getId(), 1130);
    }

    /**
     * Each non-null part sets its own field and adds to the label; a null part leaves its field
     * unchanged. For example, brand "A", model "B" and color "C" give "A·B·C". With no brand, the
     * label starts with "·".
     */
    void updateCarInfo(CarBrandBean carBrand, CarModelBean carModel, CarColorBean carColor){
        StringBuilder sb = new StringBuilder();
        if(carBrand != null){
            getRegisterParams().setCarBrand(carBrand.getId());
            sb.append(carBrand.getName());
        }
        if(carModel != null){
            getRegisterParams().setCarModel(carModel.getId());
            sb.append("·").append(carModel.getName());
        }
        if(carColor != null){
            getRegisterParams().setCarColor(carColor.getColorText());
            sb.append("·").append(carColor.getColorText());
        }
        getmBinding().stvLicense.setRightString(sb);
    }


    //选择加盟业务类型
    private void selectBusinessType(){
        // An empty or missing list shows a tip. One option is applied directly, and more than one
        // opens an action sheet.
        if(ObjectUtils.isNotEmpty(smallTypeBeans)){
            if(smallTypeBeans.size() == 1){
                getRegisterParams().setZcBusiness(smallTypeBeans.get(0).getId());
                getmBinding().stvPlate.setRightString(smallTypeBeans.get(0).getName());
            }
            else{

                // The items are built in list order, so a clicked position indexes the same entry
                // in smallTypeBeans.
                String[] stringItems = new String[smallTypeBeans.size()];
                for(int i = 0; i < smallTypeBeans.size(); i++)
                    stringItems[i] = smallTypeBeans.get(i).getName();
                ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
                dialog.setCancelable(false);
                dialog.titleTextColor(ResourceUtils.getColor(R.color.color_text_second))
                        .itemTextColor(ResourceUtils.getColor(R.color.color_text_dark))
                        .cancelText(ResourceUtils.getColor(R.color.color_text_second))
                        .title("请选择加盟业务").show();

                // The listener is attached after show(); the dialog is non-cancelable and is only
                // dismissed from onBusinessItemSelected.
                dialog.setOnOperItemClickL((parent, view, position, id) -> onBusinessItemSelected(dialog, parent, view, position, id));
            }
        }
        else
            getmView().showTip("未获取到服务类型");
    }

    /**
     * The position comes from the action sheet, whose items mirror smallTypeBeans one to one, so
     * it is a valid index.
     */
    private void onBusinessItemSelected(ActionSheetDialog dialog, AdapterView parent, View view, int position, long id) {
        getRegisterParams().setZcBusiness(smallTypeBeans.get(position).getId());
        getmBinding().stvPlate.setRightString(smallTypeBeans.get(position).getName());
        dialog.dismiss();
    }


    //提交注册
    private void submitRegister(){
        // Builds the full plate from prefix and tail, dropping the "请输入" placeholder. For example,
        // prefix "京" with the placeholder still showing gives just "京".
        String plateHead = getmBinding().tvHint.getText().toString();
        String plateNo = getmBinding().tvTitle.getText().toString();
        plateNo = plateHead + ("请输入".equals(plateNo) ? "" : plateNo);
        // Validation runs on the params before the plate is set, so the car number is written only
        // once the form passes isAvailable.
        if(RegisterParams.isAvailable(getmView(), getRegisterParams())){
            getRegisterParams().setCarNo(plateNo);
            //上传的参数需要加密
            getRegisterParams().setOwnerName(EncryptUtils.encryptHttp(getRegisterParams().getOwnerName()));
            getRegisterParams().setDriverName(EncryptUtils.encryptHttp(getRegisterParams().getDriverName()));
            getRegisterParams().setIdCard(EncryptUtils.encryptHttp(getRegisterParams().getIdCard()));

            // add registers the subscription with the presenter. getParams() is read at this
            // point, after encryption, so the request carries the encrypted values.
            add(DriverApi.DriverApiFactory.getInstance().registerServiceType(getRegisterParams().getParams()),
                    new HttpSubscriber<Result, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result result) {
                    CallerLog.i(result.toString());
                    //解密
                    CommonRegisterViewModel.this.getRegisterParams().setOwnerName(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getOwnerName()));
                    CommonRegisterViewModel.this.getRegisterParams().setDriverName(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getDriverName()));
                    CommonRegisterViewModel.this.getRegisterParams().setIdCard(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getIdCard()));

                    CommonRegisterViewModel.this.getmView().showToast(result.getMsg());
                    // Sends message token 1211 with no payload before the activity finishes, so
                    // receivers registered elsewhere are told about the completed registration.
                    Messenger.getDefault().sendNoMsg(1211);
                    CommonRegisterViewModel.this.getmView().getmActivity().finish();
                }

                @Override
                protected void showError(int code, String status, String msg) {
                    // The fields are decrypted on failure as well. Otherwise a second submit would
                    // encrypt values that are already encrypted.
                    super.showError(code, status, msg);
                    //解密
                    CommonRegisterViewModel.this.getRegisterParams().setOwnerName(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getOwnerName()));
                    CommonRegisterViewModel.this.getRegisterParams().setDriverName(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getDriverName()));
                    CommonRegisterViewModel.this.getRegisterParams().setIdCard(EncryptUtils.decryptHttp(CommonRegisterViewModel.this.getRegisterParams().getIdCard()));
                }
            }, true);
        }

    }

    //替换fragment
    private FragmentTransaction replaceFragment(BaseDriverFrag fragment, String tag){
        // Callers must commit the returned transaction. A null fragment returns an empty
        // transaction and leaves the tracking fields unchanged.
        FragmentTransaction transaction = getmView().getmActivity().getSupportFragmentManager().beginTransaction();
        if(fragment != null){
            // A panel not yet added replaces the container's content after the previous panel is
            // removed. An added panel is shown while the current one is hidden, and this branch
            // expects currentFragment to be set.
            if(!fragment.isAdded()){
                if(currentFragment != null && currentFragment.isAdded())
                    transaction.remove(currentFragment);
                transaction.replace(R.id.rl_frag, fragment, tag);
            }else
                transaction.hide(currentFragment).show(fragment);
            // Tracking is updated before commit, so it reflects the requested panel and not the
            // panel already applied.
            currentFragmentTag = tag;
            currentFragment = fragment;
        }
        return transaction;
    }

    /**
     * The removal is committed asynchronously, and nothing happens if no fragment has that tag.
     */
    void removeFragmentByTag(String tag){
        FragmentManager manager = getmView().getmActivity().getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if(fragment != null)
            manager.beginTransaction().remove(fragment).commit();
    }

    /**
     * Back handling: if a panel is attached, it is closed and false is returned so the caller
     * stays on the form. Otherwise true lets the caller leave.
     */
    boolean canReturn() {
        if(currentFragment != null && currentFragment.isAdded()) {
            CallerLog.i("canReturn false");
            removeFragmentByTag(currentFragmentTag);
            return false;
        }
        return true;
    }

    /**
     * 设置图片path
     * @param type 1 驾驶证    2  行驶证   3 人车合影
     * @param photo 保存到注册参数的图片path
     * @param upload 显示在条目右侧的文字
     */
    void setPhotoPath(int type, String photo, String upload){
        // The codes follow the photo panels' type values; any other value is ignored.
        switch (type){
            case 1: {
                getRegisterParams().setDriverLicense(photo);
                getmBinding().stvCompany.setRightString(upload);
                break;
            }

            case 2: {
                getRegisterParams().setDrivingLicense(photo);
                getmBinding().stvBank.setRightString(upload);
                break;
            }

            case 3: {
                getRegisterParams().setPeopleAndCarGroupPhoto(photo);
                // Type 3 shows on the stvSex row, which init makes visible only for service type
                // 3.
                getmBinding().stvSex.setRightString(upload);
                break;
            }
        }
    }

    /**
     * 设置日期
     * @param type  4 驾驶证领取日期   5 车辆认证日期
     * @param value 日期的毫秒值
     */
    void setDateValue(int type, long value){
        // The codes follow the date panels' type values; any other value is ignored. Both cases
        // format the millis as year, two-digit month and day in the default locale.
        switch (type){
            case 4: {
                getRegisterParams().setGetDriverLicenseDate(value);
                getmBinding().stvCity.setRightString(TimeUtils.millis2String(value, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));
                break;
            }

            case 5: {
                getRegisterParams().setCertifyDateA(value);
                getmBinding().stvIdCard.setRightString(TimeUtils.millis2String(value, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));
                break;
            }
        }
    }

    /**
     * 设置车牌头
     */
    void setPlateHead(String plateHead){
        // An empty prefix is ignored, so tvHint keeps its previous text.
        if(!TextUtils.isEmpty(plateHead)){
            getmBinding().tvHint.setText(plateHead);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results to the panel shown most recently; when no panel has been
        // shown, the results are dropped.
        if(currentFragment != null)
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
