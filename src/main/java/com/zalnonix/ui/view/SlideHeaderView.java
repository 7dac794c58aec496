/*
 * Contract for a screen with a sliding header image: URL and header views, themed shape and
 * background from that URL, motion toggle, start hook, activity and toolbar.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public interface SlideHeaderView extends BaseView {
  String getHeaderImgUrl();

  ImageView getHeaderPicView();

  ImageView getHeaderBgView();

  void initSlideShapeTheme(String headerImgUrl, ImageView imgSlide);

  void setImgHeaderBg(String headerImgUrl);

  void setMotion(ImageView headerPicView, boolean needMotion);

  void onActivityStart(Bundle savedInstanceState);

  AppCompatActivity getmActivity();

  void showToolbar(boolean flag);
}
