/*
 * Holds one remembered place as a row: a POI id, its display title and snippet, the district, city
 * and province as code and name pairs, a postcode, and a latitude and longitude. The all-fields
 * constructor and the getters and setters move values in and out unchanged. Nothing is validated
 * or derived, and toString prints every field for logging.
 */
package com.fenvatia.cydjsj.db.entity;

import com.zalnonix.ui.bean.BaseBean;

/**
 * Row of HISTORY_POI_ITEM_ENTITY: a place the driver picked before, kept with its codes and
 * coordinates.
 */
public class HistoryPoiItem extends BaseBean {

    /**
     * Null until the row is inserted, then the database row id.
     */
    private Long entityId;
    /**
     * poiId is a String, so it is compared as text; nothing here stops two rows from having the
     * same poiId.
     */
    private String poiId;
    /**
     * title and snippet are kept for display as given, and either may be null.
     */
    private String title;
    private String snippet;
    /**
     * Each area level comes as a code and name pair, and the class does not check that a code and
     * its name agree.
     */
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    /**
     * postcode is a String, so leading zeros survive: 010000 stays 010000 rather than becoming
     * 10000.
     */
    private String postcode;
    /**
     * latitude and longitude are plain doubles with no range check.
     */
    private double latitude;
    private double longitude;

    /**
     * Arguments follow the field order, entityId first; pass null for entityId when the place is
     * new.
     */
    public HistoryPoiItem(Long entityId, String poiId, String title, String snippet, String adCode,
                          String adName, String cityCode, String cityName, String provinceCode,
                          String provinceName, String postcode, double latitude, double longitude) {
        this.entityId = entityId;
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Every String prints in single quotes and the doubles print without them, e.g.
        // title='Station', latitude=31.2.
        return "HistoryPoiItem{" +
                "entityId=" + entityId +
                ", poiId='" + poiId + '\'' +
                ", title='" + title + '\'' +
                ", snippet='" + snippet + '\'' +
                ", adCode='" + adCode + '\'' +
                ", adName='" + adName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", postcode='" + postcode + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
