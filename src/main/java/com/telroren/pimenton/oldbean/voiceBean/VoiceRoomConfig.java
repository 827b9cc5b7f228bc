package com.telroren.pimenton.oldbean.voiceBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class VoiceRoomConfig implements Serializable {
}
