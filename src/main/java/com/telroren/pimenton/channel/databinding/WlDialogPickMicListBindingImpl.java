/*
 * Only a constructor is added on top of RootOnlyBinding, which does all the remaining work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_pick_mic_list, named only by the channel DataBinderMapperImpl. */
public class WlDialogPickMicListBindingImpl extends RootOnlyBinding {

    /**
     * Passes the nullable component and the inflated root through to RootOnlyBinding.
     */
    public WlDialogPickMicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
