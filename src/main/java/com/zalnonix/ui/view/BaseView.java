package com.zalnonix.ui.view;

import android.view.View;

/**
 * Shared view contract. showContent codes 0–6 select the state view, and showProgress type 0 or 1
 * selects the loading style.
 */
public interface BaseView {
  /**
   * 视图控制
   *
   * @param contentState 0 = 加载视图,
   *                     1 = 正常视图,
   *                     2 = 错误视图,
   *                     3 = 空视图,
   *                     4 = 鉴权视图,
   *                     5 = 超时视图,
   *                     6 = 无网络视图
   */
  void showContent(int contentState);

  /**
   * 展示提示信息 Snackbar
   *
   * @param message 提示内容
   */
  void showTip(String message);

  /**
   * 展示提示信息 Toast
   *
   * @param message 提示内容
   */
  void showToast(String message);

  /**
   * 网络状态Receiver
   *
   * @param netWorkState <tt>true</tt>为网络可用.
   */
  void onNetChange(boolean netWorkState);

  /**
   * 内容错误视图点击刷新
   */
  void errorRefresh(View view);

  /**
   * 授权失败
   */
  void noAuth();

  /**
   * Progress 控制
   *
   * @param show         是否显示Progress
   * @param progressType 0 = 弹出加载框, 1 = 视图加载框
   */
  void showProgress(boolean show, int progressType);
}
