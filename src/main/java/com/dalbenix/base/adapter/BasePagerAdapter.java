/*
 * Feeds a ViewPager one page per BaseFragment from a list the caller supplies. Each position maps
 * straight to a list index, and the page count is the list size.
 */
package com.dalbenix.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalbenix.base.ui.base.BaseFragment;

import java.util.List;

/**
 * ViewPager的页面Adapter，每页一个BaseFragment
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragmentList;

    public BasePagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragmentList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and
        // off-screen pages stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
