/*
 * Outgoing messages are made by the SDK's message manager and wrapped by outgoing(), which marks
 * them as the logged-in user's own and stamps the current time. Incoming ones go through
 * fromTimMessage, which maps the SDK element type to one of the five TYPE_ constants and gives
 * media a bracketed placeholder as content. createMessageInfo also adds the room message decoded
 * from custom data. Picked images not given as file URIs are first copied into the activity's
 * cache, so the SDK gets a file path.
 */
package com.telroren.pimenton.im.bean;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds the chat screen's outgoing messages (an SDK message plus its display data) and turns SDK
 * messages from history or the network into MessageInfo.
 */
public class MessageFactory {
    /**
     * The five kinds this factory makes and reads, mapped onto MessageInfo's type codes;
     * fromTimMessage drops every other SDK element type.
     */
    public static final int TYPE_TEXT = MessageInfo.TYPE_0X0000;
    public static final int TYPE_IMAGE = MessageInfo.TYPE_0X0020;
    public static final int TYPE_AUDIO = MessageInfo.TYPE_0X0030;
    public static final int TYPE_CUSTOM_FACE = MessageInfo.TYPE_0X0070;
    public static final int TYPE_CUSTOM = MessageInfo.TYPE_0X0080;

    private static V2TIMMessageManager manager() {
        return V2TIMManager.getMessageManager();
    }

    /**
     * Copies the content behind uri into a new img_ temp file in the cache dir and returns its
     * absolute path. It returns null if the file can't be created, the resolver gives no stream,
     * or a read or write fails.
     */
    private static String copyToCache(Activity activity, Uri uri) {
        File file;
        try {
            file = File.createTempFile("img_", null, activity.getCacheDir());
        } catch (IOException e) {
            return null;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1, writing only the n bytes read each
            // time, since the last chunk is usually short.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static MessageInfo outgoing(V2TIMMessage timMessage, int type, String content) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(type);
        info.setContent(content);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        // Kept in seconds, the same unit fromTimMessage takes from the SDK's getTimestamp.
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    public static MessageInfo createTextMessage(String text) {
        return outgoing(manager().createTextMessage(text), TYPE_TEXT, text);
    }

    /** A custom message carrying json (e.g. the @ mentions), shown as text. */
    public static MessageInfo createCustomTextMessage(String json, String text) {
        // The JSON goes into the data field as UTF-8 bytes and text goes in as the description;
        // fromTimMessage later shows that description as content.
        return outgoing(manager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8), text, null), TYPE_CUSTOM, text);
    }

    public static MessageInfo createClubTextMessage(String text, String nameCard) {
        MessageInfo info = createTextMessage(text);
        // The SDK message is the same as in createTextMessage; only the display data marks it as a
        // group message with the sender's name card.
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
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(activity, uri);
        if (path == null) {
            return null;
        }
        MessageInfo info = outgoing(manager().createImageMessage(path), TYPE_IMAGE, "[图片]");
        info.setDataUri(uri);
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo createAudioMessage(String path, int durationMs) {
        // The SDK takes whole seconds, so 2900 ms becomes 2 s and anything under 1000 ms is sent
        // as 0.
        MessageInfo info = outgoing(manager().createSoundMessage(path, durationMs / 1000), TYPE_AUDIO, "[语音]");
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo createCustomFaceMessage(int groupIndex, String faceName) {
        MessageInfo info = outgoing(manager().createFaceMessage(groupIndex, faceName.getBytes(StandardCharsets.UTF_8)),
                TYPE_CUSTOM_FACE, "[表情]");
        // For a face, dataPath holds the face name, not a file path.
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
        // Every message built here gets STATUS_2, whatever its real send state.
        info.setStatus(MessageInfo.STATUS_2);
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(TYPE_TEXT);
                info.setContent(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(TYPE_CUSTOM);
                // A custom message shows its description, which is the text passed to
                // createCustomTextMessage.
                info.setContent(msg.getCustomElem().getDescription());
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
                // Other element types, such as video or file, yield null, so callers must skip
                // null.
                return null;
        }
        return info;
    }

    /**
     * A received message as fromTimMessage makes it; the data of a custom message is also read as
     * the room message it carries (vcType, fromUid, fromNick, dataContent ...).
     */
    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        MessageInfo info = fromTimMessage(msg);
        // Only custom messages with data are decoded; info is null when fromTimMessage dropped the
        // type.
        if (info != null && msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                && msg.getCustomElem().getData() != null) {
            try {
                // Data that isn't valid JSON leaves the room message unset. JSON of another shape
                // can still parse into a bean with empty fields.
                info.setVoiceRoomMsgInfo(new Gson().fromJson(
                        new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), VoiceRoomMsgInfoBean.class));
            } catch (JsonParseException notRoomMessage) {
                // a custom message of another kind: no room message
            }
        }
        return info;
    }
}
