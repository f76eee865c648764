/*
 * Reads the screen width in pixels; reassigning the layout params lays the view out again at the
 * new height.
 */
package com.ixvovex.model.util

import android.content.Context
import android.view.View

object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun setViewHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }
}
