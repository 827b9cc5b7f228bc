/*
 * Provides the binding for dialog_wealth_level_up_lay, keeping only the root and skipping all view
 * lookups.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for dialog_wealth_level_up_lay, named only by the channel DataBinderMapperImpl. */
public class DialogWealthLevelUpLayBindingImpl extends RootOnlyBinding {

    /**
     * All work, including clearing the root's tag, happens in the superclass constructor.
     */
    public DialogWealthLevelUpLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
