package com.zalnonix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment的适配器
 *
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Elements are held untyped, but getItem casts each one, so every entry must be a Fragment or
     * paging throws ClassCastException.
     */
    List<?>     fragments = new ArrayList<>();
    List<String> titles    = new ArrayList<>();


    /**
     * 指定顶部导航的fragment
     * @param fm
     * @param fragments
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * 指定顶部导航的fragment
     * @param fm
     * @param fragments
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<?> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * A null or empty title list gives "" for every page. Otherwise the list needs an entry for
     * each fragment position, or get throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || titles.size() == 0) {
            return "";
        } else {
            return titles.get(position);
        }
    }

    /**
     * 添加fragment
     * @param fragments
     */
    public void addFragmentList(List<?> fragments) {
        // Unless the same list is passed again, the previous list is emptied before the reference
        // is swapped, so any other holder of that list sees it empty afterwards.
        if (this.fragments != fragments) {
            this.fragments.clear();
        }
        this.fragments = null;
        this.fragments = fragments;
        notifyDataSetChanged();
    }


}
