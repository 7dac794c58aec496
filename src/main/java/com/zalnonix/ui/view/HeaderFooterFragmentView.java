package com.zalnonix.ui.view;

/**
 * RecyclerFragmentView接口子类
 */
public interface HeaderFooterFragmentView extends RecyclerFragmentView {
  /**
   * 返回Header Resource ID
   *
   * @return 布局文件Resource ID
   */
  int setHeaderResId();

  /**
   * 返回Footer Resource ID
   *
   * @return 布局文件Resource ID
   */
  int setFooterResId();
}
