package com.telroren.pimenton.im.bean;

import android.app.Activity;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import java.nio.charset.StandardCharsets;

/**
 * Builds the chat screen's outgoing messages (an SDK message plus its display data) and turns SDK
 * messages from history or the network into MessageInfo.
 */
public class MessageFactory {
    public static final int TYPE_TEXT = MessageInfo.TYPE_0X0000;
    public static final int TYPE_IMAGE = MessageInfo.TYPE_0X0020;
    public static final int TYPE_AUDIO = MessageInfo.TYPE_0X0030;
    public static final int TYPE_CUSTOM_FACE = MessageInfo.TYPE_0X0070;
    public static final int TYPE_CUSTOM = MessageInfo.TYPE_0X0080;

    private static V2TIMMessageManager manager() {
        return V2TIMManager.getMessageManager();
    }

    private static MessageInfo outgoing(V2TIMMessage timMessage, int type, String content) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(type);
        info.setContent(content);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    public static MessageInfo createTextMessage(String text) {
        return outgoing(manager().createTextMessage(text), TYPE_TEXT, text);
    }

    /** A custom message carrying json (e.g. the @ mentions), shown as text. */
    public static MessageInfo createCustomTextMessage(String json, String text) {
        return outgoing(manager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8), text, null), TYPE_CUSTOM, text);
    }

    public static MessageInfo createClubTextMessage(String text, String nameCard) {
        MessageInfo info = createTextMessage(text);
        info.setGroup(true);
        info.setGroupNameCard(nameCard);
        return info;
    }

    public static MessageInfo createClubCustomMessage(String json, String text, String nameCard) {
        MessageInfo info = createCustomTextMessage(json, text);
        info.setGroup(true);
        info.setGroupNameCard(nameCard);
        return info;
    }

    /** A picked image; null when there is no image. */
    public static MessageInfo createImageMessage(Uri uri, Activity activity) {
        if (uri == null) {
            return null;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        MessageInfo info = outgoing(manager().createImageMessage(path), TYPE_IMAGE, "[图片]");
        info.setDataUri(uri);
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo createAudioMessage(String path, int durationMs) {
        MessageInfo info = outgoing(manager().createSoundMessage(path, durationMs / 1000), TYPE_AUDIO, "[语音]");
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo createCustomFaceMessage(int groupIndex, String faceName) {
        MessageInfo info = outgoing(manager().createFaceMessage(groupIndex, faceName.getBytes(StandardCharsets.UTF_8)),
                TYPE_CUSTOM_FACE, "[表情]");
        info.setDataPath(faceName);
        return info;
    }

    /** The display form of a message from history or from the other user. */
    public static MessageInfo fromTimMessage(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setSelf(msg.isSelf());
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.getTimestamp());
        info.setGroup(msg.getGroupID() != null);
        info.setStatus(MessageInfo.STATUS_2);
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(TYPE_TEXT);
                info.setContent(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(TYPE_CUSTOM);
                info.setContent(msg.getCustomElem().getDescription());
                info.setVoiceRoomMsgInfo(roomMessage(msg.getCustomElem().getData()));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(TYPE_IMAGE);
                info.setContent("[图片]");
                info.setDataPath(msg.getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(TYPE_AUDIO);
                info.setContent("[语音]");
                info.setDataPath(msg.getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                info.setMsgType(TYPE_CUSTOM_FACE);
                info.setContent("[表情]");
                info.setDataPath(msg.getPath());
                break;
            default:
                return null;
        }
        return info;
    }

    /** A room message carries its VoiceRoomMsgInfoBean (vcType ...) as JSON in the custom data. */
    private static VoiceRoomMsgInfoBean roomMessage(byte[] data) {
        try {
            return data == null ? null : new Gson().fromJson(new String(data, StandardCharsets.UTF_8), VoiceRoomMsgInfoBean.class);
        } catch (JsonSyntaxException notJson) {
            return null;
        }
    }
}
