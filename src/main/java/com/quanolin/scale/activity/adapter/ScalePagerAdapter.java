/*
 * Serves a list of BaseFragment pages to a FragmentPagerAdapter. Pages are appended with
 * addFragment, and getItem and getCount read that same list, so a page's index is its insertion
 * order.
 */
package com.quanolin.scale.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

public class ScalePagerAdapter extends FragmentPagerAdapter {

    /**
     * Public, and getFragments returns it as-is, so callers can change the pages directly.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public ScalePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment);
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

}
