/*
 * Sets an activity window's status bar appearance. tintStatusBar is the shared step: it switches
 * translucency off and sets a colour. setColor darkens a colour before tinting.
 * setTranslucentForImageView tints the bar with translucent black, lays the content out under it
 * and pushes one view down, once, by the bar's height. The icon-tint methods flip a single system
 * UI flag and leave the others as they were.
 */
package com.zalnonix.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Status bar colour, translucency and icon tint. Colours need Android 5 and light icons Android 6;
 * on older versions those calls change nothing.
 */
public class StatusBarUtils {
    /** Views already moved below the status bar, so repeated calls move them once. */
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * Colours the status bar.
     *
     * @param alpha 0-255: how much black is laid over the colour (0 keeps it as it is)
     */
    public static void setColor(Activity activity, int color, int alpha) {
        // keep is the share of each channel left: alpha 0 keeps 1.0 and alpha 255 keeps 0, which
        // gives black. For the colour (200, 100, 50) with alpha 51, keep is 0.8 and the result is
        // (160, 80, 40). Adding 0.5 rounds to the nearest value, and Color.rgb makes the result
        // opaque.
        float keep = 1 - alpha / 255f;
        tintStatusBar(activity.getWindow(), Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    public static void tintStatusBar(Window window, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // A translucent-status flag would win over setStatusBarColor, so it is cleared first. The
        // draws-background flag lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Lets the content run under a transparent status bar. */
    public static void setAppTranslucentStatusBar(Activity activity) {
        setTranslucentForImageView(activity, 0, null);
    }

    /**
     * Lets the content (e.g. an image) run under the status bar, which gets black at the given
     * alpha (0-255), and moves needOffsetView (e.g. the toolbar) down by the status bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Alpha 0 gives a fully transparent bar, which is what setAppTranslucentStatusBar uses.
        tintStatusBar(activity.getWindow(), Color.argb(alpha, 0, 0, 0));
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the flags set before, such as the light-icon flag. Layout-fullscreen puts
        // the content under the bar, and layout-stable keeps the insets fixed.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // add returns false for a view already offset, so calling again does not push it down a
        // second time.
        if (needOffsetView != null && OFFSET_VIEWS.add(needOffsetView)) {
            int height = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
            // With margin params the view moves down. Otherwise its top padding grows, which moves
            // its content inside it instead.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += height;
                needOffsetView.setLayoutParams(params);
            } else {
                needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                        needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            }
        }
    }

    /** For a header image under the status bar: the same as {@link #setTranslucentForImageView}. */
    public static void setTranslucentImageHeader(Activity activity, int alpha, View needOffsetView) {
        setTranslucentForImageView(activity, alpha, needOffsetView);
    }

    /** Dark status bar icons, for a light background. */
    public static void setLightMode(Activity activity) {
        setDarkIcons(activity, true);
    }

    /** Light status bar icons, for a dark background. */
    public static void setDarkMode(Activity activity) {
        setDarkIcons(activity, false);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimension, and then the offset view stays where it
        // is.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setDarkIcons(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes: dark icons set it and light icons clear it.
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
