/*
 * Gives dialog_voi_pk_winner a binding that holds its root and nothing else.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for dialog_voi_pk_winner, named only by the channel DataBinderMapperImpl. */
public class DialogVoiPkWinnerBindingImpl extends RootOnlyBinding {

    /**
     * Delegates entirely to RootOnlyBinding, so hasPendingBindings is false from construction on.
     */
    public DialogVoiPkWinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
