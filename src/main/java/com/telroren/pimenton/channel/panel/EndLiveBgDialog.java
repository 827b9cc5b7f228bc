/*
 * Bottom panel that collects an advance notice and ends the live room. On confirm it sends the
 * notice through the room view model's updateRoomInfo and dismisses the panel. It then shows a
 * loading dialog on the host context and calls justEndLive, whose success, error and failure
 * callbacks all close that loading dialog. The base class supplies the view model and the binding,
 * and calls the hooks overridden here for the layout, window, soft input and view setup.
 */
package com.telroren.pimenton.channel.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BasePanelDialog;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceRoomEndLiveBgBinding;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class EndLiveBgDialog extends BasePanelDialog<AbsRoomModel, WlDialogVoiceRoomEndLiveBgBinding> implements View.OnClickListener {
    public EndLiveBgDialog(LifecycleOwner lifecycleOwner, @NonNull Context context) {
        super(context, R.style.DialogTransparentNoTitle_NoDim_Bottom, lifecycleOwner);
    }

    /**
     * Does nothing when no view model is available. Otherwise it sends a map holding the current
     * roomId from ILiveModuleService and the notice under advanceNotice, and does not wait for any
     * result.
     */
    private void submitNotice(String s) {
        if (viewModel == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", ServiceCenter.getService(ILiveModuleService.class).getRoomId());
        params.put("advanceNotice", s);
        viewModel.updateRoomInfo(params);
    }

    @Override
    protected int getContainerId() {
        return R.layout.wl_dialog_voice_room_end_live_bg;
    }

    @Override
    protected void adjustSoftInput() {
        super.adjustSoftInput();
        // ADJUST_RESIZE lets the window shrink for the keyboard. The insets listener set in
        // bindViews then pads the root by the bottom system inset, so the notice field and buttons
        // stay visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // When the roomEdit policy is inactive, only the field is disabled. Confirm still submits
        // whatever text the field holds and still ends the live.
        if (ServiceCenter.getService(IDynamicConfigService.class).isInActiveByPolicy("roomEdit")) {
            binding.etNotice.setEnabled(false);
        }
        binding.tvLiveCancel.setOnClickListener(this);
        binding.tvLiveConfirm.setOnClickListener(this);
        binding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int bottom = insets.getSystemWindowInsetBottom();
                binding.getRoot().setPadding(0, 0, 0, bottom);
                return insets;
            }
        });
    }

    @Override
    protected void configureWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // The model comes from the live module service, keyed by the host context, rather than
        // being constructed here.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getHostContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLiveCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvLiveConfirm) {
            // A null Editable is sent as an empty string. The notice is submitted before dismiss,
            // while the binding is still being read.
            submitNotice(binding.etNotice.getText() == null ? "" : binding.etNotice.getText().toString());
            dismiss();
            // The loading dialog uses the host context because this panel has just been dismissed.
            // It stays up until one of the three callbacks fires.
            Dialog loadingDialog = new LoadingDialog(getHostContext());
            loadingDialog.show();
            ServiceCenter.getService(IChannelJoinService.class).justEndLive(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(String errorMsg) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    loadingDialog.dismiss();
                }
            });
        }
    }

}
