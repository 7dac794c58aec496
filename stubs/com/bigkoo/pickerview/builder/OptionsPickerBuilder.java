// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** Wheel text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /**
     * Indexes first selected; the picker here has one wheel, so option2 (for a second wheel) has
     * nothing to select.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        options.restoreItem = restoreItem;
        return this;
    }

    /**
     * Whether unit labels show on the centre item only. The wheel here shows no unit labels, so
     * the choice changes nothing.
     */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Colour of the mask behind the picker; 0 leaves the screen undimmed. */
    public OptionsPickerBuilder setBackgroundId(int backgroundId) {
        options.backgroundId = backgroundId;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
