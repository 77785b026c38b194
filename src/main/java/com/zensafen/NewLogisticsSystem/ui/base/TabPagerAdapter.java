/*
 * Feeds a fixed list of fragments to a view pager and takes each tab's title from a parallel list
 * at the same index.
 */
package com.zensafen.NewLogisticsSystem.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器：fragments 与 titles 按下标一一对应
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this list alone, so titles must hold at least as many entries, or
     * getPageTitle throws IndexOutOfBoundsException for the extra pages.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
