/*
 * Carries the peer's uid, nickname and dialog flag from the screen that opens a chat to
 * SingleChatActivity, which copies them into SingleChatFragment's arguments. Tickets come only
 * from Builder or from CREATOR. All fields are final, so a ticket never changes once made.
 */
package com.telroren.pimenton.im.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the one-to-one chat screen is opened with: the peer's id and name, and whether the screen
 * shows as a dialog. Passed as the "chat_with_param" extra.
 */
public class ChatTicketParams implements Parcelable {
    private final String targetUid;
    private final String nickName;
    private final boolean fromDialog;

    private ChatTicketParams(String targetUid, String nickName, boolean fromDialog) {
        this.targetUid = targetUid;
        this.nickName = nickName;
        this.fromDialog = fromDialog;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isFromDialog() {
        return fromDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetUid);
        dest.writeString(nickName);
        // The flag is written as an int, 1 for true and 0 for false, because createFromParcel
        // reads it back as readInt() == 1.
        dest.writeInt(fromDialog ? 1 : 0);
    }

    public static final Creator<ChatTicketParams> CREATOR = new Creator<ChatTicketParams>() {
        @Override
        public ChatTicketParams createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote: uid, nickname, flag. Changing one side
            // without the other mixes up the fields.
            return new ChatTicketParams(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public ChatTicketParams[] newArray(int size) {
            return new ChatTicketParams[size];
        }
    };

    public static class Builder {
        private String targetUid;
        private String nickName;
        private boolean fromDialog;

        public Builder setTargetUid(String targetUid) {
            this.targetUid = targetUid;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setFromDialog(boolean fromDialog) {
            this.fromDialog = fromDialog;
            return this;
        }

        /**
         * Fields that were never set stay null or false, and build does not check that a target
         * uid was given.
         */
        public ChatTicketParams build() {
            return new ChatTicketParams(targetUid, nickName, fromDialog);
        }
    }
}
