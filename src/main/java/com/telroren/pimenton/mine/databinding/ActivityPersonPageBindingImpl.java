/*
 * Binding for activity_person_page: it walks the inflated tree once, fills a 39-slot array with
 * views found by id or by include, and hands them to ActivityPersonPageBinding. The layout
 * declares no variables, so the included icCharmLevel binding is the only thing that gets rebound.
 * State is kept in mDirtyFlags: invalidateAll and onChangeIcCharmLevel set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the nested binding.
 */
package com.telroren.pimenton.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mine.BindingFields;
import com.telroren.pimenton.mine.R;

public class ActivityPersonPageBindingImpl extends ActivityPersonPageBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 39 slots are laid out as follows: 0 and 1 are the two ConstraintLayouts kept as
        // mboundView0 and mboundView1, 2 is the included binding, and 3 to 38 are the id-mapped
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 holds one include of wl_item_mine_charm_medal, whose binding goes
        // into slot 2; that is why bindings[2] is cast to WlItemMineCharmMedalBinding.
        sIncludes.setIncludes(1, 
            new String[] {"wl_item_mine_charm_medal"},
            new int[] {2},
            new int[] {com.telroren.pimenton.resource.R.layout.wl_item_mine_charm_medal});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index. For example, R.id.tabLayout lands in slot 37, which the
        // constructor casts to TabLayout and passes as the tabLayout argument, so changing an
        // index here also requires changing the matching cast.
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 5);
        sViewsWithIds.put(R.id.iv_person_cover, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.lottieRoomView, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_gender_age, 10);
        sViewsWithIds.put(R.id.tv_family_name, 11);
        sViewsWithIds.put(R.id.iv_copy_user, 12);
        sViewsWithIds.put(R.id.pretty_id_layout, 13);
        sViewsWithIds.put(R.id.iv_user_level, 14);
        sViewsWithIds.put(R.id.tv_user_level, 15);
        sViewsWithIds.put(R.id.ivUserWealthLevel, 16);
        sViewsWithIds.put(R.id.ll_group_role, 17);
        sViewsWithIds.put(R.id.iv_official, 18);
        sViewsWithIds.put(R.id.iv_checker, 19);
        sViewsWithIds.put(R.id.iv_role, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.tv_user_location, 22);
        sViewsWithIds.put(R.id.tv_focus_title, 23);
        sViewsWithIds.put(R.id.tv_focus_count, 24);
        sViewsWithIds.put(R.id.tv_fans_title, 25);
        sViewsWithIds.put(R.id.tv_fans_count, 26);
        sViewsWithIds.put(R.id.tv_pat_title, 27);
        sViewsWithIds.put(R.id.tv_pat_count, 28);
        sViewsWithIds.put(R.id.tv_edit, 29);
        sViewsWithIds.put(R.id.followBut, 30);
        sViewsWithIds.put(R.id.chatBut, 31);
        sViewsWithIds.put(R.id.tool_bar, 32);
        sViewsWithIds.put(R.id.topic_actionbar_layout, 33);
        sViewsWithIds.put(R.id.iv_back, 34);
        sViewsWithIds.put(R.id.iv_report, 35);
        sViewsWithIds.put(R.id.iv_share, 36);
        sViewsWithIds.put(R.id.tabLayout, 37);
        sViewsWithIds.put(R.id.viewPager, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPersonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill the 39 slots using sIncludes and sViewsWithIds, and
        // the private constructor reads the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityPersonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which onFieldChange
        // treats as icCharmLevel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding) bindings[2]
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.telroren.pimenton.biz.ui.IdNumberView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            );
        // Registers icCharmLevel as contained by this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.icCharmLevel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root finds it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with flag
                // 1 alone.
                mDirtyFlags = 0x2L;
        }
        icCharmLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (icCharmLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icCharmLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is icCharmLevel; any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcCharmLevel((com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcCharmLevel(com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding IcCharmLevel, int fieldId) {
        // Only an ALL notification sets flag 0. For example, a change with any other field id
        // returns false and leaves mDirtyFlags untouched. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BindingFields.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change that arrives
            // during the run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icCharmLevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icCharmLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
