/*
 * Shared fragment base that holds view state for subclasses: the current content state code, a
 * lazily created progress dialog, an optional dialog and animation, and customisable empty,
 * no-network and error state items. setUserVisibleHint updates userVisible and, when visible,
 * triggers lazyLoad through onVisible. Together with initialized and loadEnabled, this flag feeds
 * shouldLoad, which tells a load to wait. onDestroy dismisses any showing dialog and stops a
 * running animation.
 */
package com.zalnonix.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.R;
import com.zalnonix.ui.dialog.BaseDialog2;
import com.zalnonix.ui.widget.statelayout.item.EmptyStateItem;
import com.zalnonix.ui.widget.statelayout.item.ErrorStateItem;
import com.zalnonix.ui.widget.statelayout.item.NoNetStateItem;

import java.lang.ref.SoftReference;

public abstract class BaseMvvmFragment extends Fragment {
  /**
   * Last state code recorded by showContent in subclasses; starts at 0.
   */
  protected int contentState;
  protected ProgressDialog progressDialog;  // 对话框
  protected BaseDialog2 dialog;

  /**
   * Held softly, so the garbage collector may clear it; onDestroy checks get() before stopping it.
   */
  protected SoftReference<AnimationDrawable> animationRef;

  protected EmptyStateItem emptyItem;
  protected NoNetStateItem noNetItem;
  protected ErrorStateItem errorItem;

  protected boolean userVisible = false;    // Fragment是否可见
  protected boolean initialized = false;    // Fragment是否初始化
  protected boolean loadEnabled = true;     // Fragment是否允许加载数据

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * First call creates the default error item (default drawable and load_error text). A null
   * argument only ensures that default exists; otherwise a non-empty tip or a positive resId
   * overrides just that part. The empty and no-network setters follow the same rules.
   */
  public void setErrorItem(ErrorStateItem item) {
    if (errorItem == null) {
      errorItem = new ErrorStateItem(R.drawable.ic_state_error, getResources().getString(R.string.load_error));
    }
    if (item == null) {
      return;
    }
    if (!TextUtils.isEmpty(item.getTip())) {
      errorItem.setTip(item.getTip());
    }
    if (item.getResId() > 0) {
      errorItem.setResId(item.getResId());
    }
  }

  public void setEmptyItem(EmptyStateItem item) {
    if (emptyItem == null) {
      emptyItem = new EmptyStateItem(R.drawable.ic_state_empty, getResources().getString(R.string.load_no_data));
    }
    if (item == null) {
      return;
    }

    if (!TextUtils.isEmpty(item.getTip())) {
      emptyItem.setTip(item.getTip());
    }
    if (item.getResId() > 0) {
      emptyItem.setResId(item.getResId());
    }
  }

  public void setNoNetItem(NoNetStateItem item) {
    if (noNetItem == null) {
      noNetItem = new NoNetStateItem(R.drawable.ic_state_no_network, getResources().getString(R.string.state_tip_no_network));
    }
    if (item == null) {
      return;
    }
    if (!TextUtils.isEmpty(item.getTip())) {
      noNetItem.setTip(item.getTip());
    }
    if (item.getResId() > 0) {
      noNetItem.setResId(item.getResId());
    }
  }

  /**
   * 设置View外边距
   */
  public void setMargins(View v, int l, int t, int r, int b) {
    // Only views whose layout params carry margins are changed; others are left untouched.
    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      p.setMargins(l, t, r, b);
      v.requestLayout();
    }
  }

  public void showProgress(boolean flag) {
    if (flag) {
      // Created on first show for the current activity: the back key cancels it, touches outside
      // do not.
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("加载中...");
      }
      if (progressDialog != null && !progressDialog.isShowing()) {
        progressDialog.show();
      }
    } else {
      if (progressDialog != null && progressDialog.isShowing())
        progressDialog.dismiss();
    }
  }

  /**
   * 无网络回调
   */
  protected abstract void onNetUnavailable();

  /**
   * 有网络回调
   */
  protected abstract void onNetAvailable();

  /**
   * 监听网络回调
   */
  protected void handleNetChange(View view, boolean isNet) {
    if (!isNet) {
      onNetUnavailable();
    } else {
      onNetAvailable();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Reads the hint back from the fragment rather than using the argument. The visible branch
    // calls onVisible, which calls lazyLoad, so lazyLoad can run both here and from a subclass's
    // own setup.
    if (getUserVisibleHint()) {
      userVisible = true;   // 可见
      onVisible();
    } else {
      userVisible = false;  // 不可见
      onInvisible();
    }
  }

  protected void onVisible() {
    lazyLoad();
  }

  /**
   * 加载数据, 由子类实现
   */
  protected void lazyLoad() {
  }

  /**
   * 检查Fragment是否加载数据 子例化
   *
   * @return true 表示暂不加载数据
   */
  protected boolean shouldLoad() {
    // Returns true (meaning wait) unless the fragment is visible, initialized and allowed to load;
    // for example, visible and initialized with loadEnabled false still returns true.
    return !userVisible || !initialized || !loadEnabled;
  }

  protected void onInvisible() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog = null;
    }
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
      dialog = null;
    }
    if (animationRef != null) {
      // get() is checked each time because the soft reference may already be cleared.
      if (animationRef.get() != null && animationRef.get().isRunning()) {
        animationRef.get().stop();
      }
      animationRef = null;
    }
  }

}
