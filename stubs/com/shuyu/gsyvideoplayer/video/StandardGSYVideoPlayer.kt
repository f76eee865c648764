// Stand-in for GSYVideoPlayer (not served): keeps the player's state; no video is decoded or drawn.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

open class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val titleTextView = TextView(context)
    val backButton = button(android.R.drawable.ic_menu_revert, Gravity.START)
    val startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER)
    val fullscreenButton = button(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM or Gravity.END)
    val lockButton = button(android.R.drawable.ic_lock_lock, Gravity.CENTER_VERTICAL)
    internal var callBack: GSYSampleCallBack? = null
    internal var lockClickListener: LockClickListener? = null
    var url = ""
        private set
    var isPaused = false
        private set
    var isIfCurrentIsFullscreen = false
        private set

    val currentPlayer get() = this

    init {
        addView(titleTextView, LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL))
        // A start click reports prepared at once here, while GSYVideoPlayer first prepares the
        // media.
        startButton.setOnClickListener { onPrepared() }
        lockButton.setOnClickListener {
            it.isSelected = !it.isSelected
            lockClickListener?.onClick(it, it.isSelected)
        }
    }

    private fun button(icon: Int, gravity: Int) = ImageView(context).also {
        it.setImageResource(icon)
        addView(it, LayoutParams(-2, -2, gravity))
    }

    fun setUp(url: String, title: String) {
        this.url = url
        titleTextView.text = title
    }

    open fun onPrepared() {
        startButton.visibility = View.GONE
        callBack?.onPrepared(url, titleTextView.text.toString())
    }

    fun isRotateWithSystem() = true

    /**
     * Returns this same player and ignores its arguments, unlike GSYVideoPlayer, which builds and
     * returns a separate fullscreen player.
     */
    fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        setFullscreen(true)
        callBack?.onEnterFullscreen(url, titleTextView.text.toString())
        return this
    }

    internal fun setFullscreen(fullscreen: Boolean) {
        isIfCurrentIsFullscreen = fullscreen
        GSYVideoManager.instance().fullPlayer = if (fullscreen) this else null
        if (!fullscreen) callBack?.onQuitFullscreen(url, titleTextView.text.toString())
    }

    /** Landscape enters fullscreen and portrait leaves it. */
    fun onConfigurationChanged(activity: Activity, newConfig: Configuration, orientationUtils: OrientationUtils?,
                               hideActionBar: Boolean, hideStatusBar: Boolean) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) GSYVideoManager.backFromWindowFull(activity)
        else if (!isIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar)
    }

    fun onVideoPause() {
        isPaused = true
    }

    fun onVideoResume(seek: Boolean) {
        isPaused = false
    }

    fun release() {
        if (isIfCurrentIsFullscreen) setFullscreen(false)
    }
}
