/*
 * Opens the main screen's "my" tab and types into fields key by key. open waits for the tab title
 * and taps it. It then looks among the activity's support fragments for MainMyFragment and returns
 * that fragment's data binding once the phone text is filled in.
 */
package com.fenvatia.cydjsj.main.frag.my;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.MainActivity;

/** The driver's way to the "my" tab, and a driver's typing. */
public final class MyTab {

    private MyTab() {
    }

    /**
     * Opens the main screen, taps the "我的" title and returns the tab's views once the driver's
     * info has loaded.
     */
    public static FragmentMainMyBinding open(AppHarness harness) throws Exception {
        harness.launch(MainActivity.class, new Intent());
        assertTrue(harness.until(() -> harness.text("我的") != null, 20000));
        harness.click("我的");
        for (Fragment fragment : ((AppCompatActivity) harness.showing).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainMyFragment) {
                // findBinding on any view inside the fragment returns the binding that holds its
                // layout, so tv_name only serves as a handle to reach it.
                FragmentMainMyBinding tab = DataBindingUtil.findBinding(fragment.getView().findViewById(R.id.tv_name));
                // A filled phone text is taken as the sign that the driver's info has loaded.
                assertTrue(harness.until(() -> tab.phoneText.length() > 0, 20000));
                return tab;
            }
        }
        // Reached when the tab was tapped but no MainMyFragment is attached.
        throw new AssertionError("no my tab");
    }

    /** Types the text into the field one key at a time, as a driver does. */
    public static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // Appending one character at a time lets text watchers see every key, which a single
            // setText would not.
            field.append(String.valueOf(c));
        }
    }
}
