/*
 * Groups IM event payload classes, mostly wrapping MessageInfo objects, and field-less ones signal
 * by their type alone. AbsTransmitter subscribes to ImMessageReceivedEvent on the main thread and
 * passes its msg through accepts and handleMessage.
 */
package com.telroren.pimenton.channel.core.event;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.im.bean.MessageInfo;

import java.util.List;

public interface ImEvents {

    class ImMessageInfoEvent {
        public MessageInfo messageInfo;

        public ImMessageInfoEvent(MessageInfo messageInfo) {
            this.messageInfo = messageInfo;
        }
    }


    class ImAckEvent {

    }

    class ImStatusEvent {

    }

    class ImRetryEvent {

    }

    class ImCleanEvent {

    }

    class ImSyncEvent {

    }

    class ImHistoryEvent {
        public List<MessageInfo> messages;

        public ImHistoryEvent(List<MessageInfo> hMsg) {
            messages = hMsg;
        }
    }

    class ImTypingEvent {

    }

    class ImNoticeEvent {
        public List<String> notices;

        public ImNoticeEvent(List<String> notices) {
            this.notices = notices;
        }
    }

    class ImMessageTimeEvent {
        /**
         * The time is stored beside the message, not taken from it.
         */
        public MessageInfo info;
        public long time;

        public ImMessageTimeEvent(MessageInfo msg, long time) {
            info = msg;
            this.time = time;
        }
    }

    class TimMessageEvent {
        /**
         * Wraps the IM SDK's raw V2TIMMessage rather than the app's MessageInfo.
         */
        public V2TIMMessage msg;

        public TimMessageEvent(V2TIMMessage msg) {
            this.msg = msg;
        }
    }

    class ImMessageReceivedEvent {

        /**
         * Passed straight to accepts, so subclasses see whatever was given here, null included.
         */
        public MessageInfo msg;

        public ImMessageReceivedEvent(MessageInfo msg) {
            this.msg = msg;
        }
    }

    class ImSignalEvent {

    }
}
