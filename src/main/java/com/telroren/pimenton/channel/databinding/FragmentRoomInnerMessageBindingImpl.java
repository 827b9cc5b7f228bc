/*
 * Looks up the chat list and unread tips once in the constructor from the slot table and hands
 * them to the superclass fields. A single dirty flag, guarded by the instance lock, records
 * pending work: -1 at field init, 1 after invalidateAll, 0 after executeBindings.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;

/**
 * No variables are declared: executeBindings only resets the dirty flag, and the fragment drives
 * the views through the public fields.
 */
public class FragmentRoomInnerMessageBindingImpl extends FragmentRoomInnerMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.chat_list_view, 1);
        viewIndexMap.put(R.id.unread_tips, 2);
    }

    /**
     * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentRoomInnerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private FragmentRoomInnerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 and 2 to the field types; if those ids held other view classes this would
        // throw ClassCastException.
        super(bindingComponent, root, 0, (ChatListView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root after the plain layout tag on bindings[0] has been
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind, so hasPendingBindings is true until
        // the framework runs executeBindings.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Queues the rebind through the framework instead of calling executeBindings at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
