/*
 * Hosts the shared registration flow, backed by a CommonRegisterViewModel that createViewModel
 * builds. onActivityStart sets an action bar titled "加入" plus the app name with a "客服" label, then
 * calls the view model's init. The activity passes each CommonRegisterActivityView callback on to
 * the view model, except setTitle, which changes the action bar. Results from the city picker and
 * the car brand, model and color picker also go to the view model through onActivityResult. The
 * back key is consumed while the view model reports that the user cannot return.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.CommonRegisterBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;

/**
 * 公共注册类
 */
public class CommonRegisterActivity
    extends BaseDriverActivity
    implements CommonRegisterActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected CommonRegisterViewModel initActionBar() {
        // The cast needs contentBinding to be a CommonRegisterBinding, and the object returned
        // becomes what getmViewModel later yields.
        return new CommonRegisterViewModel((CommonRegisterBinding) contentBinding, this);
    }

    /**--------------------------------活动基础方法----------------------------------------------*/

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean("加入" + ResourceUtils.getString(getmActivity(), R.string.app_name),
            ContextCompat.getDrawable(this, R.drawable.ic_back_white),
            "客服",
            null));
        ((CommonRegisterViewModel) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_register;
    }




    /**--------------------------------页面交互LISTENER----------------------------------------------*/

    @Override
    public void setTitle(String title) {
        setActionBarBean(title);
    }

    @Override
    public void hideFragment(String fragmentBeanTag) {
        // This and the other forwarding callbacks do nothing when getmViewModel() returns null, so
        // an event arriving then is dropped.
        if (null != getmViewModel())
            ((CommonRegisterViewModel) getmViewModel()).removeFragmentByTag(fragmentBeanTag);
    }

    @Override
    public void onPhotoUpload(int photoType, String photoPath, String msg) {
        if (null != getmViewModel())
            ((CommonRegisterViewModel) getmViewModel()).setPhotoPath(photoType, photoPath, msg);
    }

    @Override
    public void onDateConfirm(int type, long date) {
        if (null != getmViewModel())
            ((CommonRegisterViewModel) getmViewModel()).setDateValue(type, date);
    }

    @Override
    public void onConfirmProvince(String firstLetter) {
        if (null != getmViewModel())
            ((CommonRegisterViewModel) getmViewModel()).setPlateHead(firstLetter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back press while canReturn() is false. When the view model
        // is null or canReturn() is true, the base class handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != getmViewModel() && !((CommonRegisterViewModel) getmViewModel()).canReturn()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**--------------------------------活动相关方法----------------------------------------------*/

    public static void start(Activity activity, RegisterTypeBean registerTypeBean) {
        Intent intent = new Intent(activity, CommonRegisterActivity.class);

        Bundle registerTypeBeanBundle = new Bundle();
        // The RegisterTypeBean is nested in a Bundle stored under Bundle's class name. A reader
        // must unwrap it twice: first getBundleExtra with the Bundle name, then getParcelable with
        // the RegisterTypeBean name. Picker results come back in the same shape.
        registerTypeBeanBundle.putParcelable(RegisterTypeBean.class.getName(), registerTypeBean);

        intent.putExtra(Bundle.class.getName(), registerTypeBeanBundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, leave the view model
        // unchanged.
        if (resultCode == RESULT_OK) {
            // city selection result
            if (requestCode == 1116) {
                Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                // A missing bundle still leads to applyCity, called with a null city.
                AMapCityEntity city = (bundle != null)
                    ? (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName())
                    : null;
                ((CommonRegisterViewModel) getmViewModel()).applyCity(city);

            // car brand / model / color selection result
            } else if (requestCode == 1130) {
                Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                // Unlike the city branch, a car result with no bundle is ignored entirely. Any of
                // the three beans absent from the bundle reaches updateCarInfo as null.
                if (bundle != null) {
                    CarBrandBean carBrand = bundle.getParcelable(CarBrandBean.class.getName());
                    CarModelBean carModel = bundle.getParcelable(CarModelBean.class.getName());
                    CarColorBean carColor = bundle.getParcelable(CarColorBean.class.getName());
                    ((CommonRegisterViewModel) getmViewModel()).updateCarInfo(carBrand, carModel, carColor);
                }
            }
        }
    }
}
