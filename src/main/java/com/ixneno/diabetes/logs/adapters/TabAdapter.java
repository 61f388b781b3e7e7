/*
 * Feeds a pager straight from fragmentList. getItem and getCount read it on every request, so the
 * pager sees exactly what the list holds.
 */
package com.ixneno.diabetes.logs.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a list of tab fragments; clearFragment empties it before the tabs are built.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        // With this behavior only the visible page's fragment reaches RESUMED, and the other pages
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void clearFragment() {
        fragmentList.clear();
        // Notifying makes the pager read the new count of zero.
        notifyDataSetChanged();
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
