// Stand-in for GSYVideoPlayer (not served): the players' shared state.
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoManager private constructor() {
    /**
     * Setting this mutes nothing in this stub, unlike GSYVideoPlayer, where it mutes playback.
     */
    var isNeedMute = false

    internal var fullPlayer: StandardGSYVideoPlayer? = null

    companion object {
        private val manager = GSYVideoManager()

        fun instance(): GSYVideoManager = manager

        /** Leaves this context's fullscreen, saying whether it did. */
        fun backFromWindowFull(context: Context): Boolean {
            val player = manager.fullPlayer
            if (player == null || player.context != context) return false
            player.setFullscreen(false)
            return true
        }
    }
}
