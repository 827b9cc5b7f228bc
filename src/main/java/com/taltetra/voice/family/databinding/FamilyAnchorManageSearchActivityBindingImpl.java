/*
 * Builds the binding for family_anchor_manage_search_activity in one pass. mapBindings fills a
 * five-slot array from the root: slot 0 holds the root and slots 1 to 4 hold the views whose ids
 * sViewsWithIds maps. The private constructor casts each slot to its view type in that order, so a
 * slot holding another type throws ClassCastException there. The layout declares no variables, so
 * the update hooks do nothing.
 */
package com.taltetra.voice.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltetra.voice.family.R;

public class FamilyAnchorManageSearchActivityBindingImpl extends FamilyAnchorManageSearchActivityBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found through its binding tag; the other slots come from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    }

    public FamilyAnchorManageSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four views with ids. Adding an id slot without raising this count
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FamilyAnchorManageSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared.
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
