// Stand-in for GSYVideoPlayer (not served): the player's listeners.
package com.shuyu.gsyvideoplayer.listener

import android.view.View

/**
 * Only three of the library's callbacks exist here.
 */
open class GSYSampleCallBack {
    open fun onPrepared(url: String, vararg objects: Any?) {}

    open fun onEnterFullscreen(url: String, vararg objects: Any?) {}

    open fun onQuitFullscreen(url: String, vararg objects: Any?) {}
}

interface LockClickListener {
    fun onClick(view: View?, lock: Boolean)
}
