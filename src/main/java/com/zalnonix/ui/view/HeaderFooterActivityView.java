package com.zalnonix.ui.view;

/**
 * Activity list contract that adds header and footer layouts.
 */
public interface HeaderFooterActivityView extends RecyclerActivityView {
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
