// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date on the wheels when the time picker hands it back. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
