package com.telroren.pimenton.channel.mic.pat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.ContainerPatAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatLoveBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatTimeBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatBandingBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatNobandingBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePatBindingImpl;
import com.telroren.pimenton.channel.databinding.ItemPatRelationBindingImpl;

import java.lang.reflect.Field;

/**
 * The Pat room's layouts for the app's merged data-binding mapper, while the channel module's own
 * mapper (channel/DataBinderMapperImpl.java, which maps them too) is not in the build yet.
 */
final class PatBindings extends DataBinderMapper {
    private static final String[] LAYOUTS = {"container_pat_anim", "container_pat_flow", "container_pat_love",
            "container_pat_time", "dialog_pat_banding", "dialog_pat_nobanding", "fragment_voice_pat", "item_pat_relation"};
    private static final int[] IDS = {R.layout.container_pat_anim, R.layout.container_pat_flow, R.layout.container_pat_love,
            R.layout.container_pat_time, R.layout.dialog_pat_banding, R.layout.dialog_pat_nobanding, R.layout.fragment_voice_pat,
            R.layout.item_pat_relation};

    static void register() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((DataBinderMapperImpl) mapper.get(null)).addMapper(new PatBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.container_pat_anim) return new ContainerPatAnimBindingImpl(component, view);
        if (layoutId == R.layout.container_pat_flow) return new ContainerPatFlowBindingImpl(component, view);
        if (layoutId == R.layout.container_pat_love) return new ContainerPatLoveBindingImpl(component, view);
        if (layoutId == R.layout.container_pat_time) return new ContainerPatTimeBindingImpl(component, view);
        if (layoutId == R.layout.dialog_pat_banding) return new DialogPatBandingBindingImpl(component, view);
        if (layoutId == R.layout.dialog_pat_nobanding) return new DialogPatNobandingBindingImpl(component, view);
        if (layoutId == R.layout.fragment_voice_pat) return new FragmentVoicePatBindingImpl(component, view);
        if (layoutId == R.layout.item_pat_relation) return new ItemPatRelationBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (("layout/" + LAYOUTS[i] + "_0").equals(tag)) {
                return IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
