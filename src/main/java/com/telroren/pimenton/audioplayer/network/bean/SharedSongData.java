package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Shared-song data of a track, answered by requestSharedSongData.
 */
public class SharedSongData {
}
