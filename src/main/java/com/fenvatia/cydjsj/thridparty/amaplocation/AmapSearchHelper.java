/*
 * Wraps AMap's asynchronous search classes in static calls. Each method builds a query, attaches a
 * listener that forwards to the caller's callback, then starts the search; the searcher object is
 * not kept. Place searches and input tips read LocationManager2's stored fix and add it to the
 * query only when its latitude is not 0, the marker for "no fix yet". PoiCallback serves both
 * place search and reverse geocoding, so one screen can handle both kinds of result, and userData
 * is handed back untouched.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

/**
 * Starts the AMap searches the address screens use: reverse geocoding, place search, input tips
 * and district search. Every result comes back on the main thread with AMap's result code (1000
 * on success) and the caller's userData.
 */
public class AmapSearchHelper {

    /**
     * Radius in metres around the point for reverse geocoding.
     */
    private static final float GEO_RADIUS = 200f;

    /**
     * userData is whatever long the caller passed in, such as a request number, which lets the
     * caller tell apart replies to overlapping searches.
     */
    public interface PoiCallback {

        void onPoiSearched(PoiResult poiResult, int rCode, long userData);

        /**
         * A reverse geocode result as one place; poiItem is null when nothing was found.
         */
        void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int rCode, long userData);
    }

    public interface DistrictCallback {

        /**
         * districtItems is districtResult.getDistrict(), and rCode is taken from the result's own
         * AMapException.
         */
        void onDistrictSearched(DistrictResult districtResult, ArrayList<DistrictItem> districtItems, int rCode);
    }

    /**
     * Reverse-geocodes the point and reports it as a place at that point titled with the found
     * address.
     */
    public static void doGeoSearch(Context context, double latitude, double longitude, final long userData,
                                   final PoiCallback callback) {
        // The same point object goes into both the query and the reported PoiItem, so the item
        // carries exactly the requested coordinates, not the location of the matched address.
        final LatLonPoint point = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                PoiItem poiItem = null;
                // The callback always runs, whether the search succeeded or not. On a failed code,
                // or a result without an address, poiItem stays null while the raw result and code
                // are still passed on.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    // The id is empty and the title and snippet are both the formatted address, so
                    // the item has no AMap place id to look up later.
                    poiItem = new PoiItem("", point, address, address);
                }
                callback.onPoiItemSearched(result, poiItem, rCode, userData);
            }
        });
        // GeocodeSearch.AMAP tells the service the point is already in AMap's coordinate system;
        // addresses are looked for within GEO_RADIUS metres of it.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, GEO_RADIUS, GeocodeSearch.AMAP));
    }

    /**
     * Searches places by keyword and/or category in a city, one page at a time. The last known
     * position, if any, is passed as the searcher's own location.
     */
    public static void doPoiSearch(Context context, long userData, String keyWord, String category, String cityCode,
                                   boolean showChild, int pageNum, int pageSize, PoiCallback callback) {
        PoiSearch.Query query = buildQuery(keyWord, category, cityCode, showChild, pageNum, pageSize);
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        // getmLocation never returns null, so only the latitude-0 placeholder needs checking;
        // without a fix, the query carries no location.
        if (location.getLatitude() != 0) {
            query.setLocation(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        }
        startPoiSearch(new PoiSearch(context, query), userData, callback);
    }

    /**
     * Searches places by keywords within the bound around the centre.
     */
    public static void doPoiSearch(Context context, long userData, String keyWord, boolean showChild, int pageNum,
                                   int pageSize, LatLonPoint center, PoiSearch.SearchBound searchBound,
                                   PoiCallback callback) {
        // An empty category and city mean the search is limited by the bound set below, not by a
        // city.
        PoiSearch.Query query = buildQuery(keyWord, "", "", showChild, pageNum, pageSize);
        query.setLocation(center);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(searchBound);
        startPoiSearch(poiSearch, userData, callback);
    }

    private static PoiSearch.Query buildQuery(String keyWord, String category, String cityCode, boolean showChild,
                                              int pageNum, int pageSize) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, category, cityCode);
        query.setPageNum(pageNum);
        query.setPageSize(pageSize);
        query.requireSubPois(showChild);
        return query;
    }

    private static void startPoiSearch(PoiSearch poiSearch, final long userData, final PoiCallback callback) {
        // The listener is attached before searchPOIAsyn starts the request, so the reply has a
        // receiver when it arrives.
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                callback.onPoiSearched(poiResult, rCode, userData);
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Asks for suggestions for the typed keyword in the city, near the last known position.
     */
    public static void doInputTipSearch(Context context, String keyword, String cityCode,
                                        Inputtips.InputtipsListener listener) {
        InputtipsQuery query = new InputtipsQuery(keyword, cityCode);
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        if (location.getLatitude() != 0) {
            query.setLocation(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        }
        Inputtips inputtips = new Inputtips(context, query);
        // The caller's listener gets the tips directly, without the rCode and userData forwarding
        // the place searches use.
        inputtips.setInputtipsListener(listener);
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Looks up a district by name or code and reports its list of matches.
     */
    public static void doDistrictSearch(Context context, String keywords, final DistrictCallback callback) {
        DistrictSearch districtSearch = new DistrictSearch(context);
        districtSearch.setQuery(new DistrictSearchQuery(keywords));
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // The result code is read from districtResult's AMapException and passed as rCode,
                // next to the result's district list.
                callback.onDistrictSearched(districtResult, districtResult.getDistrict(),
                        districtResult.getAMapException().getErrorCode());
            }
        });
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Gives a place built from a sub-place the area of its parent place.
     */
    public static void copyParams(PoiItem target, PoiItem source) {
        // Null on either side leaves the target unchanged. Only the area code and city name are
        // copied; every other field of the target is kept.
        if (target == null || source == null) {
            return;
        }
        target.setAdCode(source.getAdCode());
        target.setCityName(source.getCityName());
    }
}
