/*
 * Makes sure a notification about to be posted on Android 8.0 or later carries a channel, falling
 * back to the default channel from NotificationChannels. Both methods build the notification once
 * just to read its channel id. One takes a compat builder and catches and logs any exception; the
 * other takes a framework builder and lets exceptions reach the caller. Below 8.0 neither changes
 * the builder.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import android.app.Notification;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.pimenton.oldlib.R;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

public class NotificationChannelFixer {


    public static void fixChannelId(NotificationCompat.Builder builder) {
        try {
            // This built notification is thrown away: only its channel id is read, and the caller
            // builds again after the fix.
            Notification notification = builder.build();

            //如果是8.0，没有channelID，尝试着设置一个
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)//8.0
            {
                // When StringUtils.isEmpty accepts the id, the default channel is ensured and set on the builder.
                // Otherwise the builder is left unchanged.
                if (StringUtils.isEmpty(notification.getChannelId())) {

                    // ensureChannel creates the default channel at most once per process, with the
                    // localized default name and description.
                    String channelId = NotificationChannels.ensureChannel(new NotificationChannels.ChannelSpec(
                            NotificationChannels.DEFAULT_CHANNEL_ID
                            , ServiceLocator.contextProvider.getContext().getString(R.string.notification_channel_name_default)
                            , ServiceLocator.contextProvider.getContext().getString(R.string.notification_channel_desc_default)
                    ));
                    builder.setChannelId(channelId);

                    LoggerFacade.logErrorMessage("StartForeground", "set channelID:" + channelId);
                } else {
                    LoggerFacade.logErrorMessage("StartForeground", "channel ID not null :" + notification.getChannelId());
                }
            }
        } catch (Exception e) {
            // Any failure, including one from builder.build(), is only logged, so the caller goes
            // on to post with the builder as it stands.
            LoggerFacade.logErrorMessage("StartForeground", "error:" + e.getMessage());
        }
    }


    public static void fixChannelIdFramework(Notification.Builder builder) {
        // The build happens before the version check, so even below 8.0 this costs one extra build
        // and can throw.
        Notification notification = builder.build();

        //如果是8.0，没有channelID，尝试着设置一个
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)//8.0
        {
            if (StringUtils.isEmpty(notification.getChannelId())) {

                String channelId = NotificationChannels.ensureChannel(new NotificationChannels.ChannelSpec(
                        NotificationChannels.DEFAULT_CHANNEL_ID
                        , ServiceLocator.contextProvider.getContext().getString(R.string.notification_channel_name_default)
                        , ServiceLocator.contextProvider.getContext().getString(R.string.notification_channel_desc_default)
                ));
                builder.setChannelId(channelId);

                LoggerFacade.logErrorMessage("StartForeground", "set channelID:" + channelId);
            } else {
                LoggerFacade.logErrorMessage("StartForeground", "channel ID not null :" + notification.getChannelId());
            }
        }
    }
}
