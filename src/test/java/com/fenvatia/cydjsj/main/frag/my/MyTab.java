package com.fenvatia.cydjsj.main.frag.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The driver's way to the "my" tab, what a screen shows, and a driver's typing and taps. */
public final class MyTab {

    private MyTab() {
    }

    /**
     * Opens the main screen, taps the "我的" title and returns the tab's views once the driver's
     * info has loaded.
     */
    public static FragmentMainMyBinding open(AppHarness harness) throws Exception {
        harness.launch(MainActivity.class, new Intent());
        harness.run(200);
        clickText(harness.showing.getWindow().getDecorView(), "我的");
        for (Fragment fragment : ((AppCompatActivity) harness.showing).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainMyFragment) {
                FragmentMainMyBinding tab = DataBindingUtil.findBinding(fragment.getView().findViewById(R.id.tv_name));
                await(harness, () -> tab.phoneText.length() > 0);
                return tab;
            }
        }
        throw new AssertionError("no my tab");
    }

    /** Clicks the first shown view whose text is the given one (or the row holding it). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Types the text into the field one key at a time, as a driver does. */
    public static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** Runs the looper until the condition holds, at most 5 seconds (the server answers meanwhile). */
    public static void await(AppHarness harness, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            harness.run(20);
        }
    }

    /** Does what a driver does and waits for the toast it brings (null when none comes). */
    public static String toastAfter(AppHarness harness, Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        await(harness, () -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }

    /**
     * Hands the result the finished screen set back to the screen that started it for a result,
     * which shows again.
     */
    public static void returnResult(AppHarness harness, Activity opener, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(new Intent(opener, finished.getClass()),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        harness.showing = opener;
    }

    /** The texts the visible views under root show. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
