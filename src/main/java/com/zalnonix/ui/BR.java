/*
 * Holds fixed integer ids, one per bindable property name, that data-binding code passes when it
 * signals a change. Each id is unique within the class, and every named property comes after the
 * reserved 0.
 */
package com.zalnonix.ui;

/**
 * Property ids of this module's bindable fields. The numbers are the ones DataBinderMapperImpl's
 * BrNameMap turns back into names, so both must change together; 0 means every property.
 */
public class BR {
    public static final int _all = 0;

    public static final int msg = 1;

    public static final int rightTv = 2;

    public static final int img = 3;

    public static final int titleColor = 4;

    public static final int left = 5;

    public static final int actionbarBean = 6;

    public static final int right = 7;

    public static final int title = 8;

    public static final int bean = 9;
}
