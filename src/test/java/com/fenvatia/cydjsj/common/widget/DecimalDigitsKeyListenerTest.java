/*
 * Checks that DecimalDigitsKeyListener, installed as an InputFilter, lets the amount field hold
 * only digits with at most one point and two decimals, through appends, inserts and deletes.
 */
package com.fenvatia.cydjsj.common.widget;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsKeyListenerTest {

    /** The withdrawal amount takes digits and one point with two decimals at most. */
    @Test
    public void amountKeepsTwoDecimals() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // The listener goes in as an InputFilter, so it also screens edits made directly on the
        // Editable, not only key events.
        field.setFilters(new InputFilter[]{new DecimalDigitsKeyListener()});
        Editable text = field.getText();
        // "12.3" and "4" are accepted. "5" would make a third decimal, "." a second point, and "-"
        // is not a digit, so all three are refused.
        text.append("12.3");
        text.append("4");
        text.append("5");
        text.append(".");
        text.append("-");
        assertEquals("12.34", text.toString());
        text.insert(1, "9");
        assertEquals("192.34", text.toString());
        // delete(3, 4) removes the point from "192.34", leaving "19234". Inserting "." at 1 would
        // give "1.9234" with four decimals, so it is refused.
        text.delete(3, 4);
        text.insert(1, ".");
        assertEquals("19234", text.toString());
    }
}
