/*
 * Bridges the V2TIM SDK's conversation API and incoming IM messages to the rest of the app. The
 * eagerly built INSTANCE runs init as the class loads. init registers this object with
 * IIMLoginService as an IMEventListener and installs one V2TIMConversationListener that passes new
 * and changed conversation lists to every ConversationListener in the shared list.
 * loadConversationPage fetches conversations a page at a time, deleteConversation2 reports a
 * deleted id to the listeners, and onNewMessage posts incoming messages to the event bus.
 */
package com.telroren.pimenton.im.session;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.LoggerFacade;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理后台会话列表相关的特性
 */
public class ConversationManager extends IMEventListener {
    private static final String TAG = "ConversationManager";
    /**
     * Created while the class loads, so the registrations in init happen on first use of
     * ConversationManager.
     */
    private static ConversationManager INSTANCE = new ConversationManager();
    /**
     * Shared by the SDK callbacks and add/removeListener. Each dispatch loop walks a snapshot, so
     * a listener may add or remove listeners inside a callback without disturbing that loop.
     */
    private final CopyOnWriteArrayList<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private static final String TOP_CONVERSATION_LIST_KEY = "top_conversion_list";
    public interface ConversationListener {

        /**
         * 新增会话
         */
        void onNewConversation2(List<V2TIMConversation> conversations);


        /**
         * 更新会话
         */
        void onConversationChanged2(List<V2TIMConversation> conversations);

        /**
         * Raised only by deleteConversation2 after the SDK confirms the delete, with the id the
         * caller passed; the SDK listener set up in init never calls it.
         */
        void onConversationDeleted(String conversationId);

    }

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every construction runs init, so each instance registers with IIMLoginService and installs
     * its own conversation listener on the SDK again.
     */
    public ConversationManager() {
        init();
    }

    private void init() {
        LoggerFacade.logVerboseObject(TAG, "init");
        ServiceCenter.getService(IIMLoginService.class).addIMEventListener(this);
        // Each SDK list is forwarded unchanged to the listeners in registration order; with none
        // registered the event is simply dropped.
        V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                for (ConversationListener listener : listeners) {
                    listener.onConversationChanged2(conversationList);
                }
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                for (ConversationListener listener : listeners) {
                    listener.onNewConversation2(conversationList);
                }
            }

        };
        V2TIMManager.getConversationManager().setConversationListener(conversationListener);
    }


    public void addListener(ConversationListener listener) {
        // Duplicates are kept, so a listener added twice is called twice per event.
        listeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public void loadConversationList(final IUIKitCallBack callback) {
        loadConversationPage(callback, 0);
    }

    /**
     * 加载会话列表
     */
    public void loadConversationPage(final IUIKitCallBack callback, long seq) {
        LoggerFacade.logVerboseObject(TAG, "loadConversationList");
        // Page size is the dynamic-config int conversationMessageCount, with 50 passed as the
        // fallback. For example, seq 0 returns up to 50 conversations plus nextSeq and isFinished;
        // calling again with that nextSeq gets the next batch, until isFinished is true.
        V2TIMManager.getConversationManager().getConversationList(seq,
                ServiceCenter.getService(IDynamicConfigService.class).getConfigInt("conversationMessageCount", 50), new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<V2TIMConversation> v2TIMConversationList = result.getConversationList();
                        // A null list is logged as size 0 but still handed to the callback as
                        // null.
                        LoggerFacade.logDebugArgs(TAG, "loadConversationList onSuccess, size=%d", v2TIMConversationList == null ? 0 : v2TIMConversationList.size());
                        if (callback != null) {
                            callback.onSuccess(v2TIMConversationList, result.getNextSeq(), result.isFinished());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LoggerFacade.logErrorMessage(TAG, "loadConversationList onError, code = " + code + ", desc = " + desc);
                    }
                });
    }

    /**
     * Every message the IM session receives is posted on the event bus as an
     * ImMessageReceivedEvent, for the room and chat parts that listen there.
     */
    @Override
    public void onNewMessage(V2TIMMessage msg) {
        MessageInfo info = MessageFactory.createMessageInfo(msg);
        // A null MessageInfo from MessageFactory means the message is dropped, so not every
        // incoming message reaches the bus.
        if (info != null) {
            EventBusUtils.post(new ImEvents.ImMessageReceivedEvent(info));
        }
    }

    @Override
    public void handleInvoke(String s) {

    }

    /**
     * 删除后台会话
     *
     * @param conversationId 对话id
     */
    public void deleteConversation2(final String conversationId) {
        // Deletion completes asynchronously: listeners hear of it only in onSuccess, and an error
        // is logged without notifying them.
        V2TIMManager.getConversationManager().deleteConversation(conversationId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LoggerFacade.logErrorMessage(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }

            @Override
            public void onSuccess() {
                LoggerFacade.logVerboseObject(TAG, "deleteConversation success");
                for (ConversationListener listener : listeners) {
                    listener.onConversationDeleted(conversationId);
                }
            }
        });
    }

}
