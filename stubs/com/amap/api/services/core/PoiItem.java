// Stand-in for the AMap SDK's com.amap.api.services.core.PoiItem: a place found by a search. It is
// passed between activities, so every field round-trips through a Parcel.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String adCode = "";
    private String cityName = "";
    private String direction = "";
    /** Metres from the search centre; -1 when the search had no centre. */
    private int distance = -1;
    private List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(adCode);
        dest.writeString(cityName);
        dest.writeString(direction);
        dest.writeInt(distance);
        dest.writeTypedList(subPois);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString());
            item.adCode = in.readString();
            item.cityName = in.readString();
            item.direction = in.readString();
            item.distance = in.readInt();
            item.subPois = in.createTypedArrayList(SubPoiItem.CREATOR);
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
