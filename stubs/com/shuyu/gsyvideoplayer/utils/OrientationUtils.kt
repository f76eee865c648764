// Stand-in for GSYVideoPlayer (not served): turns the screen for the fullscreen button.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** No rotation sensor is followed here. */
class OrientationUtils(private val activity: Activity, player: StandardGSYVideoPlayer) {
    fun setEnable(enable: Boolean) {}

    /**
     * Always asks for landscape here, unlike GSYVideoPlayer, which turns back to portrait when
     * already landscape.
     */
    fun resolveByClick() {
        activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
    }

    fun backToProtVideo() {
        if (activity.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    fun releaseListener() {}
}
