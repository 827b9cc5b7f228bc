package com.telroren.pimenton.oldlib.roommanager

import com.telroren.pimenton.oldbean.JsVoiceParam
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer

/**
 * The voice that an H5 page plays over the app (on the secondary player, so a room's sound is
 * left alone), and what the page asks back about it.
 */
object FloatPlayerWindowUtils {
    private const val TAG = "FloatPlayerWindowUtils"
    private const val STATUS_PLAYING = 1

    private var playingVoice = JsVoiceParam()
    private var controller: TelrorenMediaPlayer.MediaPlayerController? = null

    /** Status 1 plays the voice at [url]; any other status stops what plays. */
    fun playVoice(id: String?, voiceName: String?, img: String?, url: String?, time: Int, status: Int) {
        val player = TelrorenMediaPlayer.getSecondaryInstance()
        controller?.let { player.stop(it) }
        controller = null
        playingVoice = JsVoiceParam().also {
            it.id = id
            it.voiceName = voiceName
            it.img = img
            it.url = url
            it.time = time
            it.status = status
        }
        if (status == STATUS_PLAYING && !url.isNullOrEmpty()) {
            controller = TelrorenMediaPlayer.MediaPlayerController.getOrCreate(TAG, url).also {
                it.setMediaPlayer(player)
                it.play()
            }
        }
    }

    fun getPlayingVoice(): JsVoiceParam = playingVoice
}
