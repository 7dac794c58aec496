// Stand-in for the AMap SDK's com.amap.api.services.help.Inputtips. With no suggestion server, it
// answers from the query: the typed keyword as the one suggestion, in the query's city (its code
// as adcode and address) at the query's location (null when none was given). Results come back
// on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        if (!TextUtils.isEmpty(query.keyword) && !query.keyword.trim().isEmpty()) {
            tips.add(new Tip("", query.location, query.keyword.trim(), query.city, query.city));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
