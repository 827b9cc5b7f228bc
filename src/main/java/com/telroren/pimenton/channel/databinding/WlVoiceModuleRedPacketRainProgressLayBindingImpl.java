/*
 * The constructor passes the binding component and the inflated root view straight to
 * RootOnlyBinding, so this class keeps no fields, bound views or extra binding logic of its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_voice_module_red_packet_rain_progress_lay, named only by the channel DataBinderMapperImpl. */
public class WlVoiceModuleRedPacketRainProgressLayBindingImpl extends RootOnlyBinding {

    public WlVoiceModuleRedPacketRainProgressLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
