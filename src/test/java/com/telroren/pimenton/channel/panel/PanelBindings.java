package com.telroren.pimenton.channel.panel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceRoomEndLiveBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalCharmLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalWealthLevelLayBindingImpl;

import java.lang.reflect.Field;

/**
 * The panels' layouts for DataBindingUtil while the channel module's own mapper is not in the
 * build yet (it comes in once every channel binding is there); it then answers them first.
 */
final class PanelBindings extends DataBinderMapper {

    static void register() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((DataBinderMapperImpl) mapper.get(null)).addMapper(new PanelBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_user_card_layout) {
            return new DialogUserCardLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.wl_include_personal_charm_level_lay) {
            return new WlIncludePersonalCharmLevelLayBindingImpl(component, view);
        } else if (layoutId == R.layout.wl_include_personal_wealth_level_lay) {
            return new WlIncludePersonalWealthLevelLayBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_live_function_layout) {
            return new DialogLiveFunctionLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.wl_dialog_voice_room_end_live_bg) {
            return new WlDialogVoiceRoomEndLiveBgBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
