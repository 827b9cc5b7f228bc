/*
 * Contributes a constructor and nothing more, and RootOnlyBinding supplies the rest.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_gift_title_rule, named only by the channel DataBinderMapperImpl. */
public class WlDialogGiftTitleRuleBindingImpl extends RootOnlyBinding {

    /**
     * Forwards both arguments without inspecting them, and the root is annotated non-null.
     */
    public WlDialogGiftTitleRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
