package com.telroren.pimenton.mvvm.mvvm;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A fragment pager adapter that knows its current page. When the pager makes another fragment
 * primary it calls onPageBefore (the old page is still current), updates currentPrimaryItem, then
 * calls onPageSelected and onCurrentItemChanged.
 */
public abstract class GetCurrentPagerAdapter extends FragmentPagerAdapter {

    protected Fragment currentPrimaryItem;

    public GetCurrentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object != currentPrimaryItem && object instanceof Fragment) {
            onPageBefore();
            currentPrimaryItem = (Fragment) object;
            onPageSelected();
            onCurrentItemChanged();
        }
    }

    public Fragment getCurrentPrimaryItem() {
        return currentPrimaryItem;
    }

    protected void onPageBefore() {
    }

    protected void onPageSelected() {
    }

    public void onCurrentItemChanged() {
    }
}
