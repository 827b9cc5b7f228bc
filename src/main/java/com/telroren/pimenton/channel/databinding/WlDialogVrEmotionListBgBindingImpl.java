/*
 * Nothing is declared here but a constructor, which leaves all behaviour to RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_vr_emotion_list_bg, named only by the channel DataBinderMapperImpl. */
public class WlDialogVrEmotionListBgBindingImpl extends RootOnlyBinding {

    /**
     * Passes the nullable component and the non-null root on to RootOnlyBinding unchanged.
     */
    public WlDialogVrEmotionListBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
