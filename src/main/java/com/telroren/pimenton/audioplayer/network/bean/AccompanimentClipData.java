package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Clip (chorus part) data of an accompaniment, answered by requestAccompanistClipData.
 */
public class AccompanimentClipData {
}
