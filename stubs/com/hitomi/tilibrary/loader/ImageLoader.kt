// Stand-in for Transferee (not served): how the viewer loads its image.
package com.hitomi.tilibrary.loader

import android.widget.ImageView

interface ImageLoader {
    fun showImage(imageUrl: String, imageView: ImageView)
}
