/*
 * Binds the clickCommand layout attribute to a debounced click listener that runs a ReplyCommand.
 */
package com.fenvatia.cydjsj.common.bindingadapter.click;

import android.databinding.BindingAdapter;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.zalnonix.ui.click.DebouncedClickListener;

public class ClickBindingAdapter {

    /**
     * A click runs the command. Repeat clicks within a second are dropped, so a double tap does
     * not submit twice. A null command (the view model not bound yet) leaves clicks doing nothing.
     */
    @BindingAdapter({"clickCommand"})
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        // Each binding pass sets a new listener, replacing any earlier one on the view, with the
        // command captured at that pass.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
