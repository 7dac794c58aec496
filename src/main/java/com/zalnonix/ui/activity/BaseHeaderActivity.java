/*
 * Provides an abstract activity base for pages with a large header image. Subclass header and
 * content layouts are stacked under a toolbar whose blurred background picture fades in as the
 * nested scroll view moves. onCreate builds the bindings, shows content, sets up the toolbar and
 * optionally installs a shared-element transition. It then loads the header image, positions it,
 * hooks the scroll listener and computes slideDistance from headerHeight. On each scroll,
 * updateHeaderAlpha maps the vertical offset onto the toolbar image's alpha using slideDistance.
 * The view model is created just before onActivityStart and unbound in onDestroy.
 */
package com.zalnonix.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnonix.ui.R;
import com.zalnonix.ui.binding.ActivityBaseHeaderBinding;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.SlideHeaderView;
import com.zalnonix.ui.widget.SharedElementTransition;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.blur.StackBlurTransformation;
import com.zalnonix.utils.statusbar.StatusBarUtils;

public abstract class BaseHeaderActivity<HV extends ViewDataBinding, AV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseMvvmActivity implements SlideHeaderView {

    /**
     * Binding of activity_base_header; toolbar, toolbarBgImage, nestedScrollView, headerLayout,
     * contentLayout and stateLayout all come from it.
     */
    protected ActivityBaseHeaderBinding rootBinding;

    protected HV headerBinding;
    protected AV contentBinding;

    /**
     * Assigned by createViewModel near the end of onCreate; null before that and after onDestroy.
     */
    private VM viewModel;

    /**
     * 背景图渐变所需的滑动距离
     */
    private int slideDistance;

    /**
     * 头部背景图的高度
     **/
    private int headerHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_header);
        //添加Header
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), setHeaderResId(), null, false);
        // Content comes from setContentResId here. Both inflations use no parent, so explicit
        // full-width, wrap-content params are set before the views are added.
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentResId(), null, false);
        //设置headerBinding宽高
        if (headerBinding != null && headerBinding.getRoot() != null) {
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerBinding.getRoot().setLayoutParams(headerParams);
            rootBinding.headerLayout.addView(headerBinding.getRoot());
        }
        if (contentBinding != null && contentBinding.getRoot() != null) {
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentBinding.getRoot().setLayoutParams(contentParams);
            rootBinding.contentLayout.addView(contentBinding.getRoot());
        }
        // Refresh taps on the error view go to errorRefresh, which is empty by default; login taps
        // do nothing.
        rootBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                errorRefresh(rootBinding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });

        //显示内容布局
        showContent(1);
        //初始化ToolBar
        initToolbar();
        //配置进场动画
        setMotion(getHeaderPicView(), false);
        //初始化滑动主题相关参数
        initSlideShapeTheme(getHeaderImgUrl(), getHeaderBgView());

        // Created after the slide theme is set up and before onActivityStart, so subclasses can
        // use getmViewModel() there.
        viewModel = createViewModel();
        onActivityStart(savedInstanceState);

    }

    private void initToolbar() {
        setSupportActionBar(rootBinding.toolbar);
        // This bar uses the standard up arrow drawn with the white back icon rather than a custom
        // view, and hides the action bar title.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
        rootBinding.toolbar.setTitleTextAppearance(this, R.style.ToolBar_Title);
        rootBinding.toolbar.setSubtitleTextAppearance(this, R.style.Toolbar_SubTitle);
        // The bean with the app name and back icon is bound to the root layout binding.
        actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name),
                ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        rootBinding.setBean(actionBarBean);
        // Up-arrow taps go through onNavigationClick to onNavigationBack, which calls
        // onBackPressed unless overridden.
        rootBinding.toolbar.setNavigationOnClickListener((View view) -> onNavigationClick(view));
    }

    private void onNavigationClick(View v) {
        onNavigationBack(v);
    }

    protected void onNavigationBack(View v) {
        onBackPressed();
    }

    /**
     * 设置Content布局
     *
     * @return 布局资源id
     */
    public abstract int setContentResId();

    /**
     * 设置Header布局
     *
     * @return 布局资源id
     */
    public abstract int setHeaderResId();

    public VM getmViewModel() {
        return viewModel;
    }


    @Override
    public ImageView getHeaderPicView() {
        // The default returns a fresh ImageView that belongs to no layout.
        return new ImageView(this);
    }

    @Override
    public void setMotion(ImageView headerPicView, boolean needMotion) {
        // onCreate passes false, so by default no transition is installed; a true argument has
        // effect only on API 21 and above.
        if (!needMotion) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Builds an arc path with 50-degree minimum angles and fast-out-slow-in easing; the
            // same object serves as both the enter and the return transition.
            ArcMotion arcMotion = new ArcMotion();
            arcMotion.setMinimumHorizontalAngle(50f);
            arcMotion.setMinimumVerticalAngle(50f);
            Interpolator interpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in);
            SharedElementTransition sharedElementEnterTransition = new SharedElementTransition();
            sharedElementEnterTransition.setPathMotion(arcMotion);
            sharedElementEnterTransition.setInterpolator(interpolator);
            sharedElementEnterTransition.addTarget(headerPicView);
            getWindow().setSharedElementEnterTransition(sharedElementEnterTransition);
            getWindow().setSharedElementReturnTransition(sharedElementEnterTransition);
        }
    }

    @Override
    public void initSlideShapeTheme(String url, ImageView full) {
        // The image load is only started here; toolbarBgImage stays at alpha 0 until scrolling
        // raises it.
        setImgHeaderBg(url);
        //背景图向上偏移，只露出toolbar加状态栏高度的部分
        int toolBarPositionY = rootBinding.toolbar.getLayoutParams().height
                + StatusBarUtils.getStatusBarHeight(this);
        // Example: an image height of 600 px, with a toolbar of 168 px plus a 72 px status bar,
        // gives toolBarPositionY 240 and a top margin of -360, leaving only the bottom 240 px
        // visible. Both heights must be fixed pixel values, and the parent must supply
        // margin-capable params for the cast.
        ViewGroup.LayoutParams layoutParams = rootBinding.toolbarBgImage.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) rootBinding.toolbarBgImage.getLayoutParams())
                .setMargins(0, -(layoutParams.height - toolBarPositionY), 0, 0);
        // Starts fully transparent so that nothing shows over the toolbar before the first scroll.
        rootBinding.toolbarBgImage.setImageAlpha(0);

        // 透明状态栏
        StatusBarUtils.setTranslucentImageHeader(this, 0, rootBinding.toolbar);
        // When full is null, headerHeight keeps its earlier value (0 on first use), which makes
        // slideDistance negative, so any scroll event shows the image at full alpha.
        if (full != null) {
            //朝上移动一个状态栏的高度
            ((ViewGroup.MarginLayoutParams) full.getLayoutParams())
                    .setMargins(0, -StatusBarUtils.getStatusBarHeight(this), 0, 0);
            // Read from the layout params, so the header view needs a fixed height; it must be set
            // before computeSlideDistance runs below.
            this.headerHeight = full.getLayoutParams().height;
        }
        bindScrollListener();
        computeSlideDistance();
    }

    @Override
    public void setImgHeaderBg(String url) {
        // Null or empty URLs start no load and leave the toolbar's own background.
        if (!TextUtils.isEmpty(url)) {
            // Glide shows stackblur_default if loading fails, and the loaded picture is blurred by
            // StackBlurTransformation.
            Glide.with(this).load(url)
                    .error(R.drawable.stackblur_default)
                    .bitmapTransform(new StackBlurTransformation(this, 23, 4))
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself, including
                            // showing the error drawable.
                            return false;
                        }

                        // Once the image is ready, the toolbar is made transparent and the image
                        // visible but still at alpha 0, so scrolling alone reveals it. Returning
                        // false lets Glide put the image into toolbarBgImage as usual.
                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            //加载完成后toolbar背景透明，图片随滑动渐变显示
                            rootBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                            rootBinding.toolbarBgImage.setImageAlpha(0);
                            rootBinding.toolbarBgImage.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(rootBinding.toolbarBgImage);
        }
    }

    /**
     * Only the vertical offset is used; the horizontal and previous offsets are ignored.
     */
    private void onScrollChanged(int l, int t, int oldl, int oldt) {
        //滚动时，导航栏渐变显示
        //t是滚动距离
        updateHeaderAlpha(t);
    }

    private void bindScrollListener() {
        // Every scroll of nestedScrollView is forwarded to onScrollChanged and from there to
        // updateHeaderAlpha.
        rootBinding.nestedScrollView.setScrollInterface((int x, int y, int oldx, int oldy) -> onScrollChanged(x, y, oldx, oldy));
    }


    /**
     * 一次性计算好滚动距离
     */
    private void computeSlideDistance() {
        // Dimension values are truncated to int pixels. Example: headerHeight 600, a nav bar of
        // 168 plus a 72 px status bar, and more of 60 give slideDistance 600 - 240 - 60 = 300.
        int more = (int) StringUtils.getDimens(R.dimen.base_header_activity_slide_more);
        int resHeight = (int) (StringUtils.getDimens(R.dimen.nav_bar_height)
                + StatusBarUtils.getStatusBarHeight(this));
        // Computed once in initSlideShapeTheme; later changes to the header height do not update
        // it.
        this.slideDistance = headerHeight - resHeight - more;
    }

    /**
     * 处理滑动时的渐变色逻辑
     *
     * @param dis 滑动的距离
     */
    private void updateHeaderAlpha(int dis) {
        // Negative offsets are clamped to 0, which keeps the image transparent.
        if (dis < 0) dis = 0;
        // Example with slideDistance 300: dis 150 gives scale 0.5 and alpha 127, dis 300 gives
        // 255, and dis 450 takes the else branch, so alpha is capped at 255.
        float scale = Math.abs(dis) * 1.0f / (slideDistance);
        Drawable headerDrawable = rootBinding.toolbarBgImage.getDrawable();
        // There is nothing to fade until Glide has delivered a drawable.
        if (headerDrawable == null) {
            return;
        }
        // 根据滑动的距离和开始改变的距离的比例，设置透明度，比例值 * 255 为透明度值;
        if (dis <= slideDistance) {
            // mutate() gives this drawable its own state, so the alpha change does not spread to
            // other drawables sharing the same resource.
            headerDrawable.mutate().setAlpha((int) (255 * scale));
            rootBinding.toolbarBgImage.setImageDrawable(headerDrawable);
        } else {
            headerDrawable.mutate().setAlpha(255);
            rootBinding.toolbarBgImage.setImageDrawable(headerDrawable);
        }
    }

    @Override
    public void showTip(String msg) {
        // Empty or null messages are skipped; the snackbar attaches to contentLayout.
        if (!TextUtils.isEmpty(msg)) SnackbarUtils2.LongSnackbar(rootBinding.contentLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        // Long toast, skipped for empty or null text.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showLong(msg);
    }

    @Override
    public void showContent(int type) {
        // Returns early for the current state; the new type is stored before the switch, so
        // unknown codes are recorded but change no view.
        if (contentType == type) {
            return;
        }
        this.contentType = type;
        // 0 loading, 1 content, 2 error, 3 empty, 4 login, 5 timeout, 6 no network.
        switch (this.contentType) {
            case 0:
                rootBinding.stateLayout.showLoadingView();
                break;
            case 1:
                rootBinding.stateLayout.showContentView();
                break;
            case 2:
                rootBinding.stateLayout.showErrorView();
                break;
            case 3:
                rootBinding.stateLayout.showEmptyView();
                break;
            case 4:
                rootBinding.stateLayout.showLoginView();
                break;
            case 5:
                rootBinding.stateLayout.showTimeoutView();
                break;
            case 6:
                rootBinding.stateLayout.showNoNetworkView();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToolbar(boolean isVisible) {
        // Does nothing when there is no support action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isVisible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void noAuth() {
        // Shows a fixed not-logged-in tip via showTip.
        showTip("未登录");
    }

    @Override
    public void onNetChange(boolean netWorkState) {
        // contentLayout is the view handed to the inherited network handler.
        handleNetChange(rootBinding.contentLayout, netWorkState);
    }

    @Override
    public void showProgress(boolean isShow, int loadState) {
        //共性逻辑抽象在这里,若有其他特性逻辑，重写这个方法实现,部分处理 可以考虑抽象或者考虑由子方法参与控制
        //loadState: 0 加载框, 1 状态布局
        if (isShow) {
            // Showing uses loadState: 0 shows the dialog, 1 shows the loading view and other
            // values do nothing. Hiding below clears both regardless of loadState.
            switch (loadState) {
                case 0:
                    showLoading(true);
                    break;
                case 1:
                    showContent(0);
                    break;
                default:
                    break;
            }
        } else {
            showLoading(false);
            showContent(1);
        }
    }

    @Override
    public void errorRefresh(View v) {

    }

    @Override
    public AppCompatActivity getmActivity() {
        return BaseHeaderActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unBind runs only when a view model exists, and the field is cleared afterwards.
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }

    /**
     * 创建子类页面的ViewModel对象
     *
     * @return VM
     */
    protected abstract VM createViewModel();

}
