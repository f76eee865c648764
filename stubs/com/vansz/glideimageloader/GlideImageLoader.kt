// Stand-in for Transferee's Glide loader (not served).
package com.vansz.glideimageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hitomi.tilibrary.loader.ImageLoader

class GlideImageLoader private constructor(private val context: Context) : ImageLoader {
    override fun showImage(imageUrl: String, imageView: ImageView) {
        Glide.with(context).load(imageUrl).into(imageView)
    }

    companion object {
        fun with(context: Context): GlideImageLoader = GlideImageLoader(context)
    }
}
