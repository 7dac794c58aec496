// Stand-in for Android-PickerView's wheel data interface (com.contrarywind.interfaces): only the members this app uses.
package com.contrarywind.interfaces;

/** An item that an options picker shows by the text it returns. */
public interface IPickerViewData {
    String getPickerViewText();
}
