/*
 * Hosts the main screen: the base activity gets its presenter through createViewModel, and this
 * class forwards lifecycle and view callbacks to that MainPresenter. Two push SDKs are switched on
 * in onCreate and off in onDestroy. Back must be pressed twice within three seconds to leave.
 */
package com.fenvatia.cydjsj.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.zalnonix.ui.presenter.BasePresenter;
import com.igexin.sdk.PushManager;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.MainActivityBinding;

public class MainActivity extends BaseDriverActivity implements MainActivityView{
     /**
      * Time of the last back press that showed the tip; starting at 0 makes the first press always
      * show it.
      */
     long lastBackPressTime = 0;
     @Override
     protected BasePresenter createViewModel() {
          // Delegates to initActionBar, which casts contentBinding to MainActivityBinding, so the
          // layout must produce that binding type.
          return initActionBar();
     }

     protected MainPresenter initActionBar() {
          return new MainPresenter((MainActivityBinding) contentBinding, this);
     }

     @Override
     protected void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          PushManager.getInstance().turnOnPush(this);
          JPushInterface.resumePush(this);
     }


     @Override
     protected int getContentLayoutId() {
          return R.layout.activity_main;
     }

     @Override
     public void onActivityStart(Bundle savedInstanceState) {
          showToolbar(false);
          ((MainPresenter) getmViewModel()).init();
     }

     @Override
     protected void onNewIntent(Intent intent) {
          super.onNewIntent(intent);
          // setIntent makes later getIntent calls return this intent; the presenter is told only
          // if it already exists.
          setIntent(intent);
          if (getmViewModel()!=null){
               ((MainPresenter) getmViewModel()).onNewIntent(intent);
          }

     }

     @Override
     public void showModeLayout(boolean show) {
          if (getmViewModel()!=null){
               ((MainPresenter) getmViewModel()).setBannerVisible(show);
          }

     }

     @Override
     public void showListenerMode(boolean show) {
          if (getmViewModel()!=null){
               ((MainPresenter) getmViewModel()).onScreenStateChanged(show);
          }

     }

     public static void startMain(Activity activity){
          Intent intent = new Intent(activity,MainActivity.class);
          // CLEAR_TOP removes activities stacked above an existing MainActivity in the task.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
          activity.startActivity(intent);
     }

     @Override
     protected void onRestart() {
          super.onRestart();
          if (getmViewModel()!= null)
               ((MainPresenter) getmViewModel()).onRestart();
     }

     @Override
     public void onBackPressed() {

          // A press within 3000 ms of the last tip exits through super. Otherwise the tip shows
          // and the timer restarts, e.g. presses at 0 s and 4 s both only show the tip.
          if ((System.currentTimeMillis() - lastBackPressTime) < 3000) {
               super.onBackPressed();
          } else {
               showTip("再按一次退出");
               lastBackPressTime = System.currentTimeMillis();
          }
     }

     @Override
     protected void onDestroy() {
          // Push is switched off before super.onDestroy, undoing the calls made in onCreate.
          PushManager.getInstance().turnOffPush(this);
          JPushInterface.stopPush(this);
          super.onDestroy();
     }
}
