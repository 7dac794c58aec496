/*
 * Builds a titleless network-loss dialog from its binding. Its settings button opens the wireless
 * settings screen, and falls back to the general settings screen when no activity handles the
 * first intent.
 */
package com.zalnonix.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Window;

import com.zalnonix.ui.binding.DialogNetChangeBinding;

/**
 * The dialog a base screen shows while the network is down: a tip and a button that opens the
 * system's wireless settings. It cannot be cancelled by touching outside; the screen hides it
 * when the network returns.
 */
public class BaseDialog2 extends Dialog {
    private final DialogNetChangeBinding binding;

    public BaseDialog2(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, which runs next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogNetChangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.settingButton.setOnClickListener(v -> openNetworkSettings());
    }

    private void openNetworkSettings() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, because such a context has no task to join; an Activity context
        // starts it in its own task.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback copies the first intent's flags, so the new-task rule still holds. If
            // this intent also finds no activity, the exception reaches the click handler
            // uncaught.
            getContext().startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(intent.getFlags()));
        }
    }
}
