/*
 * Supplies a binding for dialog_voi_input_panel that keeps just the root view and does no binding
 * work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for dialog_voi_input_panel, named only by the channel DataBinderMapperImpl. */
public class DialogVoiInputPanelBindingImpl extends RootOnlyBinding {

    /**
     * RootOnlyBinding performs every setup step; nothing is added here.
     */
    public DialogVoiInputPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
