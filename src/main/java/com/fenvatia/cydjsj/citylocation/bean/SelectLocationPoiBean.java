/*
 * Holds the input for a location search: city, city code, keyword, whether child POIs are
 * included, and the paging position and size. Each setter stores its value and then raises a
 * property-change notification so that observers of the bean can react. The constructors assign
 * fields directly and notify nothing.
 */
package com.fenvatia.cydjsj.citylocation.bean;

import com.zalnonix.ui.bean.BaseBean;

/**
 * 选择位置界面搜索输入
 */

public class SelectLocationPoiBean extends BaseBean {

    private String city;
    private String cityCode;
    private String keyword;
    private boolean showChild; // 子级poi
    /**
     * The page index starts at 0 unless a constructor or setPageNum sets it. addPageNum moves it
     * forward by one on each call.
     */
    private int pageNum = 0;
    /**
     * Defaults to 20 items per page when one of the shorter constructors is used.
     */
    private int pageSize = 20;

    public SelectLocationPoiBean() {
    }

    /**
     * Leaves showChild false, pageNum 0 and pageSize 20 from the field defaults.
     */
    public SelectLocationPoiBean(String city, String cityCode, String keyword) {
        this.city = city;
        this.cityCode = cityCode;
        this.keyword = keyword;
    }

    public SelectLocationPoiBean(String city, String cityCode, String keyword, boolean showChild, int pageNum, int pageSize) {
        this.city = city;
        this.cityCode = cityCode;
        this.keyword = keyword;
        this.showChild = showChild;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(53);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(122);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(92);
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
        notifyPropertyChanged(136);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        notifyPropertyChanged(71);
    }

    /**
     * Increments in place, so 0 becomes 1 after one call. It raises the same notification id as
     * setPageNum, so anything observing the page number sees changes made either way.
     */
    public void addPageNum() {
        this.pageNum++;
        notifyPropertyChanged(71);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(19);
    }

    @Override
    public String toString() {
        return "SelectLocationPoiBean{" +
                "city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", keyword='" + keyword + '\'' +
                ", showChild=" + showChild +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}
