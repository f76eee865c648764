// Stand-in for MagicIndicator (not served): pager titles, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonPagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    var onPagerTitleChangeListener: OnPagerTitleChangeListener? = null

    /**
     * Each call adds another child; the library's version first removes old ones.
     */
    fun setContentView(contentView: View) = addView(contentView, LayoutParams(-2, -2, Gravity.CENTER))

    override fun onSelected(index: Int, totalCount: Int) {
        onPagerTitleChangeListener?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        onPagerTitleChangeListener?.onDeselected(index, totalCount)
    }

    interface OnPagerTitleChangeListener : IPagerTitleView
}

/** A text title in selectedColor while selected, else in normalColor. */
class ColorTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        // Fixed 30 px padding; the library pads 10 dp each side.
        setPadding(30, 0, 30, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)
}
