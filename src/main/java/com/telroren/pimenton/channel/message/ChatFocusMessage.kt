package com.telroren.pimenton.channel.message

import com.telroren.pimenton.im.bean.MessageInfo

/**
 * A room chat line asking the user to follow the room; following it removes every such line.
 */
abstract class ChatFocusMessage(msgInfo: MessageInfo?) : AbsUserMessage<NormalNameHolder>(msgInfo)
