/*
 * Plays the driver's part on the registration screens for the tests in this package. pickPhoto
 * walks the photo chooser end to end: it taps the box, picks the second entry of the sheet, takes
 * the gallery request the screen started, feeds back a real JPEG through the content resolver and
 * waits for the upload to show. type fills and confirms whichever input dialog is newest.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** What a driver does on the registration screens: pick photos and type into dialogs. */
final class RegisterSteps {

    private RegisterSteps() {
    }

    /**
     * Taps a photo box, chooses the album in the sheet and answers the gallery request as the
     * gallery would: with a content Uri of a JPEG. Waits until the box shows the uploaded photo.
     */
    static void pickPhoto(AppHarness app, int box, int shownPhoto) throws Exception {
        // Kept before the tap, because the result has to be delivered to the screen that made the
        // request.
        Activity screen = app.showing;
        app.click(box);
        // Gives the sheet time to show before the latest dialog is read.
        app.run(50);
        ListView sources = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 is the album entry. The list is the first ListView found in the sheet's
        // window.
        shadowOf(sources).performItemClick(1);
        app.run(50);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The same request is also queued as a plain started activity. Taking it here keeps it
        // from being seen later as a new screen.
        shadowOf(screen).getNextStartedActivity();
        // Ending the Uri with the box's id gives each box its own content address, so two picks in
        // one test each read their own stream.
        Uri image = Uri.parse("content://media/external/images/media/" + box);
        shadowOf(screen.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(jpeg()));
        // Answering with the request's own intent makes the result reach the screen under the
        // request code it used.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue("photo uploaded", app.until(() -> screen.findViewById(shownPhoto).isShown(), 20000));
    }

    /** Types into the input dialog showing and confirms it. */
    static void type(AppHarness app, String text) throws Exception {
        // The input dialog is found as the most recently shown dialog, so this call has to follow
        // whatever opened it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv_content)).setText(text);
        input.findViewById(R.id.tv_sure).performClick();
        // Lets the confirm take effect, and any next dialog open, before the caller goes on.
        app.run(50);
    }

    /**
     * Searches depth first, starting with the view itself. Returns the first match in tree order,
     * or null when no view is of the type.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a blank 640 by 400 RGB image, so the bytes form a real JPEG the app can decode
        // and upload.
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
