/*
 * A data binding for a layout with nothing bound: it watches no fields, takes no variables, and
 * its binding pass does nothing.
 */
package com.telroren.listframe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout of this module that has no variables and no bound expressions.
 */
public class BaseFragmentRcvBindingImpl extends ViewDataBinding {

    public BaseFragmentRcvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of watched fields, so onFieldChange has no field to answer for.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // False for every id, because this layout declares no variable to set.
        return false;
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
