/*
 * Activity view contract with a start hook, the AppCompatActivity and toolbar visibility control.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public interface ToolbarActivityView extends BaseView {
  void onActivityStart(Bundle savedInstanceState);

  AppCompatActivity getmActivity();

  void showToolbar(boolean flag);
}
