/*
 * Shows one fragment at a time out of a list that all share one container view. The constructor
 * adds each fragment to the container and hides it, then calls setFragments(0). setFragments shows
 * the fragment at the given position, hides all the others, and stores that position for
 * getCurrentTab and getCurrentFragment.
 */
package com.flyco.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;
    private int mContainerViewId;
    private int mCurrentTab;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewId = containerViewId;
        this.mFragments = fragments;
        initFragments();
    }

    // Adds all fragments hidden, then shows the first one
    private void initFragments() {
        for (Fragment fragment : mFragments) {
            mFragmentManager.beginTransaction().add(mContainerViewId, fragment).hide(fragment).commit();
        }
        // An empty list shows nothing but still stores index 0, so getCurrentFragment() would then
        // throw.
        setFragments(0);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public Fragment getCurrentFragment() {
        return mFragments.get(mCurrentTab);
    }

    /**
     * A position outside the list hides every fragment but is still stored. For example, with 3
     * fragments, setFragments(1) commits hide, show, hide in that order.
     */
    public void setFragments(int currentTabPosition) {
        for (int i = 0; i < mFragments.size(); i++) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Fragment fragment = mFragments.get(i);
            if (i == currentTabPosition) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            // Each fragment's show or hide goes in its own commit, one transaction per fragment.
            transaction.commit();
        }
        this.mCurrentTab = currentTabPosition;
    }
}
