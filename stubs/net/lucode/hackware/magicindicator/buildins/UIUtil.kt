// Stand-in for MagicIndicator (not served), written from this app's calls.
package net.lucode.hackware.magicindicator.buildins

import android.content.Context

object UIUtil {
    fun dip2px(context: Context, dpValue: Double): Int = (dpValue * context.resources.displayMetrics.density + 0.5).toInt()
}
