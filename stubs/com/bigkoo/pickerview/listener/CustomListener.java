// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the root of the app's own picker layout so the app can wire its views. */
public interface CustomListener {
    void customLayout(View v);
}
