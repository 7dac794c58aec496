// Stand-in for the AMap SDK's com.amap.api.services.district.DistrictSearch. With no district
// server, it answers from the query: one district whose code and name are the keyword; its centre
// is not known (null). An empty keyword fails with 1901. Results come back on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        ArrayList<DistrictItem> items = new ArrayList<>();
        String keywords = query == null ? null : query.getKeywords();
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (!TextUtils.isEmpty(keywords)) {
            items.add(new DistrictItem(keywords, keywords, null));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final DistrictResult result = new DistrictResult(items, new AMapException(code == 1000 ? "success" : "invalid keywords", code));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
