/*
 * Shows a titleless dialog with one text field. The caller sets the callback after construction.
 * Confirm reads and trims the field, closes the dialog, then hands the text over.
 */
package com.zalnonix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.zalnonix.ui.binding.DialogEditTextBinding;

/**
 * One-line text entry with cancel and confirm buttons. Confirm hands the trimmed text to the
 * callback and closes the dialog; cancel only closes it.
 */
public class InputDialog extends Dialog {
    private final DialogEditTextBinding binding;
    private Callback callback;

    /**
     * @param text the text to start with (may be empty), selected at its end
     * @param hint shown while the field is empty
     */
    public InputDialog(Context context, String text, String hint) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogEditTextBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.editText.setHint(hint);
        if (text != null) {
            binding.editText.setText(text);
            // The cursor goes after the last character, so typing continues the given text; for
            // example "abc" puts it at 3.
            binding.editText.setSelection(text.length());
        }
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> confirm());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void confirm() {
        // Surrounding spaces are dropped, so "  hi " is reported as "hi" and input of only spaces
        // as an empty string. A null Editable also gives an empty string.
        String text = binding.editText.getText() == null ? "" : binding.editText.getText().toString().trim();
        // The dialog is closed before the callback runs, so the callback runs with this dialog
        // already dismissed.
        dismiss();
        // With no callback set, confirm only closes the dialog and the typed text is discarded.
        if (callback != null) {
            callback.onInput(text);
        }
    }

    public interface Callback {
        void onInput(String text);
    }
}
