/*
 * Shows each kept view as its own page. A view is added to the pager when the pager asks for that
 * page and removed when the pager lets it go.
 */
package com.fenvatia.cydjsj.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages a fixed list of views that already exist: page i is views.get(i). The list is kept, not
 * copied, and must not change while the pager shows it.
 */
public class SimpleViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public SimpleViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than failing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = views.get(position);
        // The stored view is added as it is; nothing is inflated here.
        container.addView(page);
        return page;
    }

    /**
     * Only detaches the page; the view is kept for when the pager shows it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
