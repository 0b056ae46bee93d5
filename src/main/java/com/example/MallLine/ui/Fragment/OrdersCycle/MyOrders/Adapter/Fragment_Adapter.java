/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists. addfragment appends
 * to both lists, so index i in each one belongs to the same page.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the My orders tabs, each with the title shown on its tab.
 */
public class Fragment_Adapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public Fragment_Adapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Positions follow insertion order, so the first page added is position 0 and gets the first
     * title.
     */
    public void addfragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count is read straight from the list, so it grows by one with each addfragment
        // call.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
