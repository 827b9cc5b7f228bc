package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Body type of the old backend API (ApiService); no caller reads its fields yet.
 */
public class VoiRoomBackgroundInfoBean {}
