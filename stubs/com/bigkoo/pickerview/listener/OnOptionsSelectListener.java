// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the selected index of each wheel (0 for wheels the picker does not have). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
