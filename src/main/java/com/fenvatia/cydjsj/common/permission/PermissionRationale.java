/*
 * Rationale shown before permissions are requested again. It lists readable names for the
 * requested permissions in a dialog, then resumes or cancels the pending request depending on
 * which button is pressed.
 */
package com.fenvatia.cydjsj.common.permission;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.weight.MessageDialog;

import java.util.List;

public final class PermissionRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, final List<String> permissions, final RequestExecutor executor) {
        // The names are joined one per line and inserted as the format argument of the message
        // resource.
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        MessageDialog messageDialog = new MessageDialog(context, new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
                executor.cancel();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                executor.execute();
            }
        });

        messageDialog.setContentTextGravity(Gravity.LEFT);
        // Back presses and taps outside the dialog are disabled, so the request ends only through
        // one of the two buttons.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setContentText(message);
        messageDialog.setConfirmText("授权");
        messageDialog.show();
    }

}
