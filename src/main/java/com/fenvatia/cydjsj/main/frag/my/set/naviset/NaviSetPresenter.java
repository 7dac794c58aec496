/*
 * Keeps three navigation preferences in SpUtils in step with the settings screen: a head direction
 * (0 or 1), a night mode (0, 1 or 2) and a traffic switch. init binds the model first.
 * loadSettings then reads the stored values and paints the radio groups and switch. Only after
 * that does bindListeners attach the change listeners, so the initial painting does not write
 * values back. From then on, each user change writes the new value and repaints the matching
 * group.
 */
package com.fenvatia.cydjsj.main.frag.my.set.naviset;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.widget.text.SuperTextView;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.NaviSetBinding;

/**
 * 导航设置 VM
 *
 */
public class NaviSetPresenter extends BasePresenter<NaviSetBinding,NaviSetActivityView>{

    /**
     * These are cached copies of the stored values, read once in loadSettings. The listeners write
     * to SpUtils directly without updating these fields.
     */
    private int headDirection = 0;
    private int nightMode = 0;

    public NaviSetPresenter(NaviSetBinding mBinding, NaviSetActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        getmBinding().setNaviSetModel(this);
        loadSettings();
        bindListeners();

    }

    /**
     * initialise les states 初始化布局
     */
    private void loadSettings() {
        // Defaults to 0 when nothing is stored. A negative value skips painting, and a value of 2
        // or more falls into the default branch, so in both cases the group keeps its layout
        // state.
        headDirection = SpUtils.getInstance().getInt("HEAD_DIRECTION", 0);
        if (headDirection >= 0) {
            updateHeadDirectionUi(headDirection);
        }

        // Night mode defaults to 2, which checks rt21. A stored 0 maps to rt22 and a stored 1 to
        // rt23.
        nightMode = SpUtils.getInstance().getInt("NIGHT_MODE", 2);
        if (nightMode >= 0) {
            updateNightModeUi(nightMode);
        }

        // Traffic display is on unless false was explicitly stored.
        boolean openTrafficEnable = SpUtils.getInstance().getBoolean("NAVI_TRAFFIC", true);
        getmBinding().textItemThird.setSwitchIsChecked(openTrafficEnable);
    }


    /**
     * Mettre à jour l'orientation de la tête 更新 头部 方向
     */
    private void updateHeadDirectionUi(int direction) {
        switch (direction) {
            case 0:
                // Each case checks one button and swaps the text colours so the checked label is
                // white and the other is blue. For 0, rt11 is checked and voiceMute turns white.
                getmBinding().voiceRadioGroup.check(R.id.rt11);
                getmBinding().voiceMute.setTextColor(ResourceUtils.getColor(R.color.color_white));
                getmBinding().voiceOpen.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                break;
            case 1:
                getmBinding().voiceRadioGroup.check(R.id.rt12);
                getmBinding().voiceMute.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().voiceOpen.setTextColor(ResourceUtils.getColor(R.color.color_white));
                break;
            default:
                break;
        }
    }

    /**
     *
     * 修改 夜间模式 夜间模式布局
     *
     * Mettez à jour l'interface du mode de nuit
     *
     * @param mode
     */
    private void updateNightModeUi(int mode) {
        switch (mode) {
            case 0:
                // Same colour rule with three labels: the checked choice turns white and the other
                // two turn blue. For example, mode 1 checks rt23 and makes vpYellow white.
                getmBinding().vpStyleRadioGroup.check(R.id.rt22);
                getmBinding().vpDay.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().vpNight.setTextColor(ResourceUtils.getColor(R.color.color_white));
                getmBinding().vpYellow.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                break;
            case 1:
                getmBinding().vpStyleRadioGroup.check(R.id.rt23);
                getmBinding().vpDay.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().vpNight.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().vpYellow.setTextColor(ResourceUtils.getColor(R.color.color_white));
                break;
            case 2:
                getmBinding().vpStyleRadioGroup.check(R.id.rt21);
                getmBinding().vpDay.setTextColor(ResourceUtils.getColor(R.color.color_white));
                getmBinding().vpNight.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().vpYellow.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                break;
            default:
                break;
        }

    }

    /**
     * Ajouter des auditeurs
     *
     *
     * 添加 监听
     */
    private void bindListeners() {

        //设置头部方向 监听
        getmBinding().voiceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // Any checked id other than rt11, rt12 included, is stored as 1 and painted to
                    // match.
                    case R.id.rt11:
                        SpUtils.getInstance().put("HEAD_DIRECTION",0);
                        updateHeadDirectionUi(0);
                        break;
                    default:
                        SpUtils.getInstance().put("HEAD_DIRECTION",1);
                        updateHeadDirectionUi(1);
                        break;
                }
            }
        });


        // NIGHT_MODE :夜间模式
        getmBinding().vpStyleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId){
                    case R.id.rt21:
                        // The stored numbers differ from the button order: rt21 saves 2, rt22
                        // saves 0, and any other id, such as rt23, saves 1. This matches the
                        // mapping in updateNightModeUi.
                        SpUtils.getInstance().put("NIGHT_MODE",2);
                        updateNightModeUi(2);
                        break;
                    case R.id.rt22:
                        SpUtils.getInstance().put("NIGHT_MODE",0);
                        updateNightModeUi(0);
                        break;
                    default:
                        SpUtils.getInstance().put("NIGHT_MODE",1);
                        updateNightModeUi(1);
                        break;
                }

            }
        });

        // 路况设 监听 TRAFFIC : 交通
        getmBinding().textItemThird.setSwitchCheckedChangeListener(new SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only persists the flag; nothing else on this screen reacts to it.
                SpUtils.getInstance().put("NAVI_TRAFFIC", isChecked);
            }
        });
    }
}
