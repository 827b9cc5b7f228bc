/*
 * Builds the binding for family_cancel_pop, whose cancel and OK TextViews sit in slots 1 and 2 of
 * the array mapBindings fills from the root. The private constructor casts them into the base
 * fields and clears the root's layout tag before setRootTag attaches the binding. There are no
 * variables, so nothing is ever pending.
 */
package com.taltetra.voice.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltetra.voice.family.R;

public class FamilyCancelPopBindingImpl extends FamilyCancelPopBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found through its binding tag; the other slots come from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvOK, 2);
    }

    public FamilyCancelPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvCancel and tvOK.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FamilyCancelPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Any id returns true, as in the other family item binding.
     */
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
