/*
 * Creates notification channels on demand and remembers, per process, which ids it has created, so
 * each id is registered with NotificationManager at most once. Callers always get back the spec's
 * id, even below 8.0 where nothing is created.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.telroren.wtp.util.ServiceLocator;

import java.util.HashSet;
import java.util.Set;

/**
 * Android 8.0以后，通知类都要有一个渠道。
 * 这里用ChannelSpec 来描述渠道，用ensureChannel 来创建渠道并返回渠道ID
 */
public class NotificationChannels {

    //默认渠道ID
    public static final String DEFAULT_CHANNEL_ID = "kiwi_default_channel";

    /**
     * Guarded by its own monitor in ensureChannel. It holds ids only, so a later spec with a known
     * id but a new name or description is not applied.
     */
    private static Set createdChannels = new HashSet();

    public static String ensureChannel(ChannelSpec channelSpec)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            synchronized (createdChannels) {
                // createChannel runs before the id is recorded, so if it throws, the id stays
                // absent and the next call tries again.
                if (!createdChannels.contains(channelSpec.id)) {
                    createChannel(channelSpec);
                    createdChannels.add(channelSpec.id);
                }
            }
        }
        return channelSpec.id;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(ChannelSpec channelSpec) {
        // IMPORTANCE_LOW means the channel shows without sound; the light and vibration settings
        // below are still stored on the channel.
        NotificationChannel channel = new NotificationChannel(channelSpec.id,
                channelSpec.name,
                NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(channelSpec.description);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        NotificationManager notificationManager =
                (NotificationManager) ServiceLocator.contextProvider.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    public static class ChannelSpec {

        public String id;
        public String name;
        public String description;

        public ChannelSpec(String _id, String _name, String _desc) {
            this.id = _id;
            this.name = _name;
            this.description = _desc;
        }
    }
}
