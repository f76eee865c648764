/*
 * Lets Html.fromHtml show remote images in a TextView. It returns an empty LevelListDrawable at
 * once, which draws nothing. When Glide delivers the bitmap, it becomes level 1, the drawable is
 * sized to the bitmap, and the text is reassigned so the view lays out again.
 */
package com.ixvovex.best.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HtmlImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, resource))
                drawable.setBounds(0, 0, resource.width, resource.height)
                drawable.level = 1
                // Setting the same text makes the TextView measure and draw again, now with the
                // drawable's new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return drawable
    }
}
