/*
 * Concrete binding for the emotion tab layout whose whole state is one dirty flag guarded by the
 * object's monitor. The constructor maps the root, retags it and calls invalidateAll, which sets
 * the flag to 1 and asks for a rebind.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Root only: no variables and no views by id, so executeBindings only resets the dirty flag.
 */
public class WlContainerRoomEmotionTabBindingImpl extends WlContainerRoomEmotionTabBinding {

    /**
     * The value -1 marks the binding dirty from creation until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public WlContainerRoomEmotionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so bindings[0] holds the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private WlContainerRoomEmotionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, so from here on the root carries this
        // binding for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
