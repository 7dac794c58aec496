/*
 * Fragment view contract: a content layout id, a start hook with saved state, and access to
 * activity, fragment and child fragment manager.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public interface FragmentView extends BaseView {
  /**
   * Fragment 设置视图 ResId
   */
  int setContentResId();

  void onFragStart(Bundle savedInstanceState);

  FragmentActivity getmActivity();

  Fragment getmFragment();

  FragmentManager getmChildFragmentManager();
}
