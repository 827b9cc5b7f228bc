/*
 * Resolves the family module's data-binding layouts to their binding classes. NAMES and
 * layoutIds() are parallel arrays in which index i pairs a layout name with its resource id, and
 * getDataBinder and getLayoutId both walk them by that index. getDataBinder checks the root view's
 * tag before building anything. collectDependencies adds the base-adapters mapper for ids this one
 * does not know.
 */
package com.taltetra.voice.family;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltetra.voice.family.databinding.FamilyAgreementActivityBindingImpl;
import com.taltetra.voice.family.databinding.FamilyAgreementPopBindingImpl;
import com.taltetra.voice.family.databinding.FamilyAnchorManageItemBindingImpl;
import com.taltetra.voice.family.databinding.FamilyAnchorManageSearchActivityBindingImpl;
import com.taltetra.voice.family.databinding.FamilyCancelPopBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the family module's data-binding layouts to their binding classes, by the root view's
 * "layout/<name>_0" tag. Ids it does not know return null, for the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Order must match layoutIds() and the switch in getDataBinder. A name out of place would be
     * paired with the wrong id and binding class.
     */
    private static final String[] NAMES = {
            "family_agreement_activity", "family_agreement_pop", "family_anchor_manage_item",
            "family_anchor_manage_search_activity", "family_cancel_pop"};

    private static int[] layoutIds() {
        return new int[]{R.layout.family_agreement_activity, R.layout.family_agreement_pop,
                R.layout.family_anchor_manage_item, R.layout.family_anchor_manage_search_activity,
                R.layout.family_cancel_pop};
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int[] ids = layoutIds();
        // Linear scan over five ids. For example, R.layout.family_anchor_manage_item matches at i
        // = 2, the tag must then equal "layout/family_anchor_manage_item_0", and case 2 builds its
        // binding.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // A different or null tag fails fast instead of binding the views of another layout.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0:
                    return new FamilyAgreementActivityBindingImpl(component, view);
                case 1:
                    return new FamilyAgreementPopBindingImpl(component, view);
                case 2:
                    return new FamilyAnchorManageItemBindingImpl(component, view);
                case 3:
                    return new FamilyAnchorManageSearchActivityBindingImpl(component, view);
                // Covers i = 4, the last entry, family_cancel_pop.
                default:
                    return new FamilyCancelPopBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped here, so every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int[] ids = layoutIds();
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return ids[i];
            }
        }
        // 0 means no layout of this module carries the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, the catch-all "_all", has a name here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
