// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Picker with one wheel listing the items given to setPicker (by getPickerViewText() for
 * IPickerViewData items); confirm sends the selected index to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    /**
     * The wheel is Android's NumberPicker, whereas the library draws its own WheelView.
     */
    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        contentContainer.addView(createTopBar(this::select));
        wheel = addWheel(addWheelRow());
    }

    public void setPicker(List<T> items) {
        int selected = this.items == null || options.restoreItem ? options.option1 : wheel.getValue();
        this.items = items;
        int count = items == null ? 0 : items.size();
        // A null or empty list still gets one blank row, because NumberPicker needs at least one
        // value, and select then reports nothing.
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    private void select(View clickView) {
        if (items != null && !items.isEmpty() && options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
