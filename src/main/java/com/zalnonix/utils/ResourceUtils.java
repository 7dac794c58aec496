/*
 * Resolves string, color, drawable and dimension resources by ID. Color, drawable and dimension
 * each have one overload that takes a Context and one that uses the application returned by
 * Utils.getApp(); string only takes a Context.
 */
package com.zalnonix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {
    /** 根据ID获取String */
    public static String getString(Context context, int idRes) {
        return context.getString(idRes);
    }

    /** 根据ID获取Color */
    public static int getColor(int id) {
        return getColor(Utils.getApp(), id);
    }

    /** 根据ID获取Color */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** 根据ID获取Drawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** 根据ID获取Drawable */
    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }

    /** 根据ID获取Dimen */
    public static float getDimension(int id) {
        return getDimension(Utils.getApp(), id);
    }

    /** 根据ID获取Dimen */
    public static float getDimension(Context context, int id) {
        // The dimension comes back already scaled to pixels by the context's display metrics, e.g.
        // 8dp at density 2 gives 16.0.
        return context.getResources().getDimension(id);
    }
}
