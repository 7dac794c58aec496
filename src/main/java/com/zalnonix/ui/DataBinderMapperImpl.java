/*
 * Maps layout resource ids and root-view tags to the data binding classes for twelve layouts.
 * getDataBinder translates an R.layout id through layoutIds into a local constant, checks that the
 * root view's tag names the same layout, and constructs the matching binding; getLayoutId goes the
 * other way, from a tag through LayoutTagMap. convertBrIdToString names bindable variable ids
 * through BrNameMap, and collectDependencies adds the base adapters library mapper. All tables are
 * static and filled in static initializers. The local constants, the layoutIds entries, the switch
 * cases and the tag strings must be kept in step when a layout is added.
 */
package com.zalnonix.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.binding.ActivityBaseBindingImpl;
import com.zalnonix.ui.binding.ActivityBaseCollapsingBindingImpl;
import com.zalnonix.ui.binding.ActivityBaseHeaderBindingImpl;
import com.zalnonix.ui.binding.ActivityBaseListBindingImpl;
import com.zalnonix.ui.binding.BaseListMoreActivityBindingImpl;
import com.zalnonix.ui.binding.DialogEditTextBindingImpl;
import com.zalnonix.ui.binding.DialogNetChangeBindingImpl;
import com.zalnonix.ui.binding.FragBaseBindingImpl;
import com.zalnonix.ui.binding.FragBaseListBindingImpl;
import com.zalnonix.ui.binding.FragBaseListMoreBindingImpl;
import com.zalnonix.ui.binding.LayoutActionbarBaseBindingImpl;
import com.zalnonix.ui.binding.LayoutDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key;
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;

    private static final int LAYOUT_ACTIVITYBASECOLLAPSING = 2;

    private static final int LAYOUT_ACTIVITYBASEHEADER = 3;

    private static final int LAYOUT_ACTIVITYBASELIST = 4;

    private static final int LAYOUT_BASELISTMOREACTIVITY = 5;

    private static final int LAYOUT_DIALOGEDITTEXT = 6;

    private static final int LAYOUT_DIALOGNETCHANGE = 7;

    private static final int LAYOUT_FRAGBASE = 8;

    private static final int LAYOUT_FRAGBASELIST = 9;

    private static final int LAYOUT_FRAGBASELISTMORE = 10;

    private static final int LAYOUT_LAYOUTACTIONBARBASE = 11;

    private static final int LAYOUT_LAYOUTDEFALUT = 12;

    /**
     * Capacity 12 matches the twelve layouts registered below; the array grows if more are added.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        layoutIds.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        layoutIds.put(R.layout.activity_base_collapsing, LAYOUT_ACTIVITYBASECOLLAPSING);
        layoutIds.put(R.layout.activity_base_header, LAYOUT_ACTIVITYBASEHEADER);
        layoutIds.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
        layoutIds.put(R.layout.activity_base_list_more, LAYOUT_BASELISTMOREACTIVITY);
        layoutIds.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
        layoutIds.put(R.layout.dialog_net_change, LAYOUT_DIALOGNETCHANGE);
        layoutIds.put(R.layout.frag_base, LAYOUT_FRAGBASE);
        layoutIds.put(R.layout.frag_base_list, LAYOUT_FRAGBASELIST);
        layoutIds.put(R.layout.frag_base_list_more, LAYOUT_FRAGBASELISTMORE);
        layoutIds.put(R.layout.layout_actionbar_base, LAYOUT_LAYOUTACTIONBARBASE);
        layoutIds.put(R.layout.layout_defalut, LAYOUT_LAYOUTDEFALUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id not in the table this is 0, so the switch is skipped and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, and a view without one fails at once rather
            // than being bound.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBASE: {
                    // Each expected tag has the form "layout/<name>_0". A view whose tag names
                    // another layout throws IllegalArgumentException carrying the received tag,
                    // for example a frag_base root passed with activity_base's id.
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBASECOLLAPSING: {
                    if ("layout/activity_base_collapsing_0".equals(tag)) {
                        return new ActivityBaseCollapsingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_collapsing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBASEHEADER: {
                    if ("layout/activity_base_header_0".equals(tag)) {
                        return new ActivityBaseHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_header is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBASELIST: {
                    if ("layout/activity_base_list_0".equals(tag)) {
                        return new ActivityBaseListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
                }
                // The names don't share a stem here: the activity_base_list_more layout is bound
                // by BaseListMoreActivityBindingImpl.
                case LAYOUT_BASELISTMOREACTIVITY: {
                    if ("layout/activity_base_list_more_0".equals(tag)) {
                        return new BaseListMoreActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_list_more is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGEDITTEXT: {
                    if ("layout/dialog_edit_text_0".equals(tag)) {
                        return new DialogEditTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNETCHANGE: {
                    if ("layout/dialog_net_change_0".equals(tag)) {
                        return new DialogNetChangeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_net_change is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGBASE: {
                    if ("layout/frag_base_0".equals(tag)) {
                        return new FragBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_base is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGBASELIST: {
                    if ("layout/frag_base_list_0".equals(tag)) {
                        return new FragBaseListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_base_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGBASELISTMORE: {
                    if ("layout/frag_base_list_more_0".equals(tag)) {
                        return new FragBaseListMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_base_list_more is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTACTIONBARBASE: {
                    if ("layout/layout_actionbar_base_0".equals(tag)) {
                        return new LayoutActionbarBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_actionbar_base is invalid. Received: " + tag);
                }
                // The layout_defalut layout, and its tag, are bound by LayoutDefaultBindingImpl.
                case LAYOUT_LAYOUTDEFALUT: {
                    if ("layout/layout_defalut_0".equals(tag)) {
                        return new LayoutDefaultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_defalut is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup. For a known layout only the first
        // view's tag must be non-null; no layout has a case in this multi-view form, so null is
        // returned once that check passes.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag not in LayoutTagMap both give 0, meaning no layout; the null check
        // on tmpVal avoids unboxing null.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for ids without an entry; with the table below, 3 gives
        // "img".
        return BrNameMap.idToName.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper from the data binding library is the only dependency listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for bindable variable ids 0 to 9, where 0 is "_all"; a nested class, so the table is
     * built only when first used.
     */
    private static class BrNameMap {
        static final SparseArray<String> idToName = new SparseArray<String>(11);
        static {
            idToName.put(0, "_all");
            idToName.put(1, "msg");
            idToName.put(2, "rightTv");
            idToName.put(3, "img");
            idToName.put(4, "titleColor");
            idToName.put(5, "left");
            idToName.put(6, "actionbarBean");
            idToName.put(7, "right");
            idToName.put(8, "title");
            idToName.put(9, "bean");
        }
    }

    /**
     * The inverse of layoutIds, keyed by the tag strings that getDataBinder checks, so
     * getLayoutId("layout/frag_base_0") gives R.layout.frag_base; like BrNameMap, it is built only
     * on first use.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(12);
        static {
            tagToId.put("layout/activity_base_0", R.layout.activity_base);
            tagToId.put("layout/activity_base_collapsing_0", R.layout.activity_base_collapsing);
            tagToId.put("layout/activity_base_header_0", R.layout.activity_base_header);
            tagToId.put("layout/activity_base_list_0", R.layout.activity_base_list);
            tagToId.put("layout/activity_base_list_more_0", R.layout.activity_base_list_more);
            tagToId.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
            tagToId.put("layout/dialog_net_change_0", R.layout.dialog_net_change);
            tagToId.put("layout/frag_base_0", R.layout.frag_base);
            tagToId.put("layout/frag_base_list_0", R.layout.frag_base_list);
            tagToId.put("layout/frag_base_list_more_0", R.layout.frag_base_list_more);
            tagToId.put("layout/layout_actionbar_base_0", R.layout.layout_actionbar_base);
            tagToId.put("layout/layout_defalut_0", R.layout.layout_defalut);
        }
    }
}
