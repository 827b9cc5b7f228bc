package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.content.Context;

/** Seat actions on one user, asked for by the room's cards and pop-ups, and the hat game record. */
public interface IMicModuleService {

    /** Answers a mic invitation; accepting takes the user onto a seat. */
    void handleInvite(boolean accept, Activity activity);

    String getHatRecordId(Activity activity);

    void setHatRecordId(String recordId, Activity activity);

    void unbanMic(String uid, Context context);

    void dropMic(String uid, Context context);

    void banMic(String uid, Context context);

    void holdUpMic(String uid, Context context);

    void offMic(String uid, Context context);

    void lockMic(String uid, Context context);
}
