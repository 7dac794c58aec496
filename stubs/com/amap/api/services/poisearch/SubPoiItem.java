// Stand-in for the AMap SDK's com.amap.api.services.poisearch.SubPoiItem: a part of a POI (e.g.
// an entrance), carried inside a PoiItem.
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SubPoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String subName;

    public SubPoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String subName) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.subName = subName;
    }

    public String getPoiId() {
        return poiId;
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

    public String getSubName() {
        return subName;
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
        dest.writeString(subName);
    }

    public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
        @Override
        public SubPoiItem createFromParcel(Parcel in) {
            return new SubPoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public SubPoiItem[] newArray(int size) {
            return new SubPoiItem[size];
        }
    };
}
