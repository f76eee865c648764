/*
 * Adds an ImageView as the player's lowest child, fills it from a URL through Glide, and hides it
 * once the player reports it is prepared.
 */
package com.ixvovex.model.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** Player with a cover image that stays until playback starts. */
class SampleCoverVideo(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {
    val mCoverImage = ImageView(context)

    init {
        mCoverImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // Index 0 keeps the cover beneath the player's own controls, which stay on top.
        addView(mCoverImage, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** res is shown while the cover loads; 0 shows nothing. */
    fun loadCoverImage(url: String, res: Int) {
        Glide.with(context).load(url).placeholder(res).into(mCoverImage)
    }

    override fun onPrepared() {
        super.onPrepared()
        // Nothing in this class makes the cover visible again, so it stays gone for the life of
        // this view.
        mCoverImage.visibility = View.GONE
    }
}
