/*
 * Holds the title, title color, icons and right-hand text for an action bar, and tells
 * data-binding observers when any of them changes. Each constructor fills a different subset of
 * the five fields and leaves the rest null or zero. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so a bound layout refreshes only the affected
 * view. Because the class extends BaseBean, getParams can also turn its non-null fields into a
 * string map.
 */
package com.zalnonix.ui.bean;

import android.graphics.drawable.Drawable;

import com.zalnonix.ui.BR;

public class ActionBarBean extends BaseBean{

    /*标题*/
    private String title;
    /**
     * 标题颜色
     */
    private int titleColor;
    /*左侧图标*/
    private Drawable left;
    /*右侧图标*/
    private Drawable right;
    /*右侧图标旁的文字*/
    private String rightTv;

    public ActionBarBean(String title, int titleColor, Drawable left) {
        this.title = title;
        this.titleColor = titleColor;
        this.left = left;
    }

    /**
     * Without a titleColor the field stays 0; the action bar binding passes this to setTextColor,
     * where 0 as an ARGB color is fully transparent.
     */
    public ActionBarBean(String title, int titleColor) {
        this.title = title;
        this.titleColor = titleColor;
    }

    public ActionBarBean(String title, int titleColor, Drawable left, Drawable right) {
        this.title = title;
        this.titleColor = titleColor;
        this.left = left;
        this.right = right;
    }

    public ActionBarBean(String title, Drawable left, Drawable right) {
        this.title = title;
        this.left = left;
        this.right = right;
    }

    public ActionBarBean(String title, Drawable left, String rightTv, Drawable right) {
        this.title = title;
        this.left = left;
        this.rightTv = rightTv;
        this.right = right;
    }

    public ActionBarBean(String title, int titleColor, Drawable left, Drawable right, String rightTv) {
        this.title = title;
        this.left = left;
        this.right = right;
        this.rightTv = rightTv;
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        // This BR id must be one that onChangeBean tests for, or the bound view is never marked
        // dirty.
        notifyPropertyChanged(BR.titleColor);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    public Drawable getRight() {
        return right;
    }

    public void setRight(Drawable right) {
        this.right = right;
        notifyPropertyChanged(BR.right);
    }

    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    /**
     * Prints only the title and the two drawables.
     */
    @Override
    public String toString() {
        return "ActionBarBean{" +
                "title='" + title + '\'' +
                ", left=" + left +
                ", right=" + right +
                '}';
    }
}
