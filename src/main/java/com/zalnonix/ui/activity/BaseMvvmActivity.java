/*
 * Common base activity that owns the action-bar bean, a progress dialog, a dialog for lost network
 * and the content-state code that the list subclasses switch on. Each setActionBarBean overload
 * creates a default bean on first use, then overwrites only the parts it is given. The title
 * changes only when it is non-empty, and the right icon only when its drawable resolves. Dialogs
 * are created lazily, reused, kept from showing while the activity is finishing, and dismissed in
 * onDestroy. Image loading is paused and resumed with the activity.
 */
package com.zalnonix.ui.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.dialog.BaseDialog2;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.image.ImageLoader;

import java.lang.ref.SoftReference;

/**
 * Description : MVVM基类模板
 */
public abstract class BaseMvvmActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading(true), reused afterwards, and nulled in onDestroy.
     */
    protected ProgressDialog progressDialog;
    /**
     * Created on the first lost connection. On reconnect it is hidden rather than dismissed, so
     * the same instance is shown again next time.
     */
    protected BaseDialog2 loadingDialog;
    /**
     * Being a soft reference, its animation may already be gone by onDestroy; it is stopped only
     * if still held and running.
     */
    protected SoftReference<AnimationDrawable> animationRef;

    protected ActionBarBean actionBarBean;
    /**
     * Starts at 10, which none of the state codes 0 to 6 use, so a subclass's first showContent
     * call always takes effect.
     */
    protected int contentType = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates a default bean if none exists. The title is copied only when non-empty, and the title
     * colour only when set (a bean built without one holds 0, transparent). Left, right and rightTv
     * are copied even when null, so they can clear the current values. A null barBean throws.
     */
    public void setActionBarBean(ActionBarBean barBean) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        }
        if (!TextUtils.isEmpty(barBean.getTitle())) {
            actionBarBean.setTitle(barBean.getTitle());
        }
        if (barBean.getTitleColor() != 0) {
            actionBarBean.setTitleColor(barBean.getTitleColor());
        }
        actionBarBean.setLeft(barBean.getLeft());
        actionBarBean.setRight(barBean.getRight());
        actionBarBean.setRightTv(barBean.getRightTv());
    }

    /**
     * The default bean has the app name, a white title colour and the back icon; a null or empty
     * title leaves the current title.
     */
    public void setActionBarBean(String title) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white),
                    ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        }
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }
    }

    /**
     * The right icon is set only when ResourceUtils.getDrawable returns non-null, so this overload
     * can set the right icon but never clear it.
     */
    public void setActionBarBean(String title, int rightResId) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white),
                    ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        }
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }

        Drawable drawable = ResourceUtils.getDrawable(this, rightResId);
        if (drawable != null) {
            actionBarBean.setRight(drawable);
        }
    }

    /**
     * This default bean has no left icon, and leftDrawable is applied even when null, which
     * removes any back icon.
     */
    public void setActionBarBean(String title, Drawable leftDrawable, int rightResId) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white), null, null);
        }
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }

        actionBarBean.setLeft(leftDrawable);

        Drawable drawable = ResourceUtils.getDrawable(this, rightResId);
        if (drawable != null) {
            actionBarBean.setRight(drawable);
        }
    }

    /**
     * This default bean has no title colour. The colour is always set from titleColorResId, and
     * Resources.getColor throws NotFoundException for an unknown id.
     */
    public void setActionBarBean(String title, int titleColorResId, Drawable leftDrawable, int rightResId) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), null, null);
        }
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }

        actionBarBean.setTitleColor(getResources().getColor(titleColorResId));

        actionBarBean.setLeft(leftDrawable);

        Drawable drawable = ResourceUtils.getDrawable(this, rightResId);
        if (drawable != null) {
            actionBarBean.setRight(drawable);
        }
    }

    /**
     * The title comes from a string resource and is applied only if the resolved string is
     * non-empty.
     */
    public void setActionBarBean(int titleResId) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white),
                    ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        }
        String title = ResourceUtils.getString(this, titleResId);
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }
    }

    public void setActionBarBean(int titleResId, int rightResId) {
        if (actionBarBean == null) {
            actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white),
                    ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        }
        String title = ResourceUtils.getString(this, titleResId);
        if (!TextUtils.isEmpty(title)) {
            actionBarBean.setTitle(title);
        }

        Drawable drawable = ResourceUtils.getDrawable(this, rightResId);
        if (drawable != null) {
            actionBarBean.setRight(drawable);
        }
    }

    /*-----------------------------------------------------通用操作start-----------------------------------------------------------------*/

    /**
     * toggle progressbar
     */
    protected void showLoading(boolean show) {
        // The dialog is cancelable with back but not by outside taps. It is shown only if it is
        // not already showing and the activity is not finishing.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("加载中...");
            }

            if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } else {
            // Hiding before any dialog exists does nothing.
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }
    /*-----------------------------------------------------通用操作end-----------------------------------------------------------------*/

    /*-----------------------------------------------------网络切换start-----------------------------------------------------------------*/
    protected void handleNetChange(View relativeView, boolean isConnected) {
        // Both branches go through runOnUiThread, so this can be called from any thread: losing
        // the connection shows the dialog and regaining it hides it.
        if (!isConnected) {
            // 有网-->无网
            runOnUiThread(() -> showNoNetworkDialog());
        } else {
            // 无网-->有网
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.hide();
                        }
                    }
                }
            });
        }
    }

    private void showNoNetworkDialog() {
        // Built once and reused; it is not shown again while already visible or while the activity
        // is finishing.
        if (loadingDialog == null) {
            loadingDialog = new BaseDialog2(this);
        }

        if (loadingDialog != null) {
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        }
    }

    /*-----------------------------------------------------网络切换end-----------------------------------------------------------------*/

    @Override
    protected void onPause() {
        super.onPause();
        // Image requests tied to this activity stop while it is paused and restart in onResume.
        ImageLoader.pauseRequests(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageLoader.resumeRequests(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Showing dialogs are dismissed before their references are dropped, so neither dialog
        // stays attached to a destroyed activity.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

        if (animationRef != null) {
            if (animationRef.get() != null && animationRef.get().isRunning()) {
                animationRef.get().stop();
            }
            animationRef = null;
        }
    }

    /**
     * 对于title view的额外操作，默认不做任何处理
     */
    protected void onTitleViewCreated(View titleView) {
    }
}
