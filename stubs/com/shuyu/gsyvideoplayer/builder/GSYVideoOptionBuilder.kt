// Stand-in for GSYVideoPlayer (not served): collects the options and hands them to the player.
package com.shuyu.gsyvideoplayer.builder

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** Options other than url, title and listeners have no effect here. */
class GSYVideoOptionBuilder {
    private var url = ""
    private var videoTitle = ""
    private var callBack: GSYSampleCallBack? = null
    private var lockClickListener: LockClickListener? = null

    fun setUrl(url: String) = apply { this.url = url }
    fun setVideoTitle(videoTitle: String) = apply { this.videoTitle = videoTitle }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack) = apply { this.callBack = callBack }
    fun setLockClickListener(listener: LockClickListener) = apply { lockClickListener = listener }
    fun setIsTouchWiget(enable: Boolean) = this
    fun setRotateViewAuto(enable: Boolean) = this
    fun setLockLand(enable: Boolean) = this
    fun setAutoFullWithSize(enable: Boolean) = this
    fun setShowFullAnimation(enable: Boolean) = this
    fun setNeedLockFull(enable: Boolean) = this

    fun build(player: StandardGSYVideoPlayer) {
        player.setUp(url, videoTitle)
        player.callBack = callBack
        player.lockClickListener = lockClickListener
    }
}
