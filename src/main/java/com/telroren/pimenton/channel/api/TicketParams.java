/*
 * Carries a room entry through a Parcel. The Builder fills a private instance field by field, and
 * the Parcel constructor and writeToParcel copy the same fields in one fixed order, so writing and
 * then reading back yields the same values.
 */
package com.telroren.pimenton.channel.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;

/**
 * What a room entry carries to the room page ("room_with_param"): the room, how the user came
 * there (enter type, the user or card followed) and whether it reopens the floating room.
 */
public class TicketParams implements Parcelable {
    private String roomId;
    private String psw;
    private String fromId;
    private String fromType;
    private String userAndDate;
    private String lastUserId;
    private int enterTypeTag;
    private int actEnterTag;
    private boolean isFromFloat;
    private boolean isTeenagerPopup;
    private boolean forceJoin;
    private EnterVoiceColumnBean enterVoiceColumnBean;

    /**
     * Private, so code outside this class gets instances only from the Builder or from a Parcel.
     */
    private TicketParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then two ints, three flag
     * bytes and the bean. A field added or moved on one side must move on the other, or every
     * later field is read from the wrong place.
     */
    protected TicketParams(Parcel in) {
        roomId = in.readString();
        psw = in.readString();
        fromId = in.readString();
        fromType = in.readString();
        userAndDate = in.readString();
        lastUserId = in.readString();
        enterTypeTag = in.readInt();
        actEnterTag = in.readInt();
        // A flag byte of 0 reads as false and any other value as true.
        isFromFloat = in.readByte() != 0;
        isTeenagerPopup = in.readByte() != 0;
        forceJoin = in.readByte() != 0;
        // The bean goes through Java serialization; a null bean is written and read back as null.
        enterVoiceColumnBean = (EnterVoiceColumnBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(psw);
        dest.writeString(fromId);
        dest.writeString(fromType);
        dest.writeString(userAndDate);
        dest.writeString(lastUserId);
        dest.writeInt(enterTypeTag);
        dest.writeInt(actEnterTag);
        // Each boolean takes a whole byte, 1 or 0, to match the != 0 test on the reading side.
        dest.writeByte((byte) (isFromFloat ? 1 : 0));
        dest.writeByte((byte) (isTeenagerPopup ? 1 : 0));
        dest.writeByte((byte) (forceJoin ? 1 : 0));
        dest.writeSerializable(enterVoiceColumnBean);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel reading looks up CREATOR to rebuild this class; newArray only sizes the array and
     * leaves its slots null.
     */
    public static final Creator<TicketParams> CREATOR = new Creator<TicketParams>() {
        @Override
        public TicketParams createFromParcel(Parcel in) {
            return new TicketParams(in);
        }

        @Override
        public TicketParams[] newArray(int size) {
            return new TicketParams[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getPsw() {
        return psw;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromType() {
        return fromType;
    }

    public String getUserAndDate() {
        return userAndDate;
    }

    public String getLastUserId() {
        return lastUserId;
    }

    public int getEnterTypeTag() {
        return enterTypeTag;
    }

    public int getActEnterTag() {
        return actEnterTag;
    }

    /**
     * isFromFloat is the only field with a setter here, so it alone can change after the params
     * are built.
     */
    public boolean isIsFromFloat() {
        return isFromFloat;
    }

    public void setFromFloat(boolean fromFloat) {
        isFromFloat = fromFloat;
    }

    public boolean isIsTeenagerPopup() {
        return isTeenagerPopup;
    }

    public boolean isForceJoin() {
        return forceJoin;
    }

    public EnterVoiceColumnBean getEnterVoiceColumnBean() {
        return enterVoiceColumnBean;
    }

    public static class Builder {
        /**
         * One instance per Builder: build returns it as is, not a copy, so setters called after
         * build change the params already handed out.
         */
        private final TicketParams params = new TicketParams();

        public Builder setRoomId(String roomId) {
            params.roomId = roomId;
            return this;
        }

        public Builder setFromId(String fromId) {
            params.fromId = fromId;
            return this;
        }

        public Builder setFromType(String fromType) {
            params.fromType = fromType;
            return this;
        }

        public Builder setUserAndDate(String userAndDate) {
            params.userAndDate = userAndDate;
            return this;
        }

        public Builder setLastUserId(String lastUserId) {
            params.lastUserId = lastUserId;
            return this;
        }

        public Builder setEnterTypeTag(int enterTypeTag) {
            params.enterTypeTag = enterTypeTag;
            return this;
        }

        public Builder setActEnterTag(int actEnterTag) {
            params.actEnterTag = actEnterTag;
            return this;
        }

        public Builder setIsTeenagerPopup(boolean isTeenagerPopup) {
            params.isTeenagerPopup = isTeenagerPopup;
            return this;
        }

        public Builder setEnterVoiceColumnBean(EnterVoiceColumnBean bean) {
            params.enterVoiceColumnBean = bean;
            return this;
        }

        public TicketParams build() {
            return params;
        }
    }
}
