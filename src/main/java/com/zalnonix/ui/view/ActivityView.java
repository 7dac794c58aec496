/*
 * Activity view contract adding a start hook and access to the hosting AppCompatActivity.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public interface ActivityView extends BaseView {

  void onActivityStart(Bundle savedInstanceState);

  AppCompatActivity getmActivity();
}
