// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings a builder collects for the picker it builds. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** App layout shown above the wheels instead of the default cancel / confirm bar; 0 = none. */
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Index first selected on the options wheel. */
    public int option1;
    /** Whether a new list given to the options picker puts the wheel back on option1. */
    public boolean restoreItem;
    public int dividerColor = 0xFFD5D5D5;
    /** Wheel text size in sp. */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    /** Colour of the mask behind the picker; its alpha sets how much the screen is dimmed. */
    public int backgroundId = 0xB3000000;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
