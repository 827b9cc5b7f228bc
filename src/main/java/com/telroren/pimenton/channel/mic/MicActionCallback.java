/*
 * Callback contract between the seat menus or user cards and the mic fragment: an implementer gets
 * a seat index or user id and performs the seat operation. MicMenuPopup calls five of these
 * methods (lockMic, unlockMic, onMicSlotClick, onUpMic and pickMic), each time with its seat
 * position.
 */
package com.telroren.pimenton.channel.mic;

/** The seat operations a mic menu or user card asks the mic fragment for. */
public interface MicActionCallback {

    void pickMic(int micIndex);

    void offMicByUid(String uid);

    void onCloseMic(int micIndex, String uid);

    void kickOffMic(String uid);

    void banMicByUid(String uid);

    void unbanMic(int micNumber);

    void unlockMicByUid(String uid);

    void dropMicByUid(String uid);

    void passMic(String uid);

    void banMic(int micNumber);

    void upMicToEmptySeat();

    void bindMicListener();

    void muteUser(String uid);

    void onUpMicRequest(int micIndex);

    void onMicSlotClick(int micIndex);

    void onUpMic(int micIndex);

    void onDropMic(int micIndex);

    void lockMic(int micIndex);

    void unlockMic(int micIndex);

    void requestSpeakPermission(boolean enable);

    void requestMicPermission(int micNum);

    void onMicSeatTapped(int position);
}
