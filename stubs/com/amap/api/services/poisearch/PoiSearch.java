// Stand-in for the AMap SDK's com.amap.api.services.poisearch.PoiSearch. AMap's place database
// can't be reached, so the search answers from its input: one place per keyword (the query split
// on '|', or the category when there is no query), located at the search bound's centre or else
// at the query's location; without either there is nothing to place and the page is empty. All
// results fit on the first page. Results come back on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        LatLonPoint place = bound != null ? bound.getCenter() : query.location;
        if (place == null || query.pageNum > 1) {
            return pois;
        }
        String words = TextUtils.isEmpty(query.query) ? query.category : query.query;
        for (String word : (words == null ? "" : words).split("\\|")) {
            if (word.trim().isEmpty() || pois.size() >= query.pageSize) {
                continue;
            }
            PoiItem item = new PoiItem("", place, word.trim(), place.toString());
            item.setAdCode(query.city);
            item.setCityName(query.city);
            if (bound != null) {
                item.setDistance(0);
            }
            pois.add(item);
        }
        return pois;
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private LatLonPoint location;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** The places found here have no parts. */
        public void requireSubPois(boolean requireSubPois) {
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;

        /** Every place found lies at the centre, so range and sorting change nothing. */
        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
