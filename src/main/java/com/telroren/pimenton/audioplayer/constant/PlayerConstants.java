/*
 * Integer codes shared by the player: playback states 0 to 9, repeat modes 0 to 2, and error
 * codes, which are all negative.
 */
package com.telroren.pimenton.audioplayer.constant;

public interface PlayerConstants {

    int STATE_PREPARING = 1;
    int ERROR_IO = -2;
    int STATE_RELEASED = 9;
    int STATE_COMPLETED = 5;
    /**
     * Mode values overlap state values, so compare a mode code only with other MODE_ constants.
     */
    int MODE_NORMAL = 0;
    int MODE_REPEAT_ONE = 1;
    int STATE_PAUSED = 3;
    int ERROR_UNKNOWN = -3;
    int ERROR_TIMEOUT = -5;
    int ERROR_DECODE = -7;
    int ERROR_CANCELLED = -17;
    int STATE_IDLE = 0;
    int MODE_REPEAT_ALL = 2;
    int STATE_ERROR = 8;
    int STATE_STOPPED = 4;
    int STATE_BUFFERING = 6;
    int STATE_SEEKING = 7;
    int STATE_PLAYING = 2;
}
