// Stand-in for MagicIndicator (not served): titles in a row, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : FrameLayout(context!!) {
    /** Spreads the titles evenly over the width. */
    var adjustMode = false
    var adapter: CommonNavigatorAdapter? = null
    private val titles = ArrayList<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null

    fun onAttachToMagicIndicator() {
        val adapter = adapter ?: return
        // The titles sit in a plain row that cannot scroll here, unlike CommonNavigator, which
        // scrolls them when adjustMode is off.
        val row = LinearLayout(context)
        for (i in 0 until adapter.getCount()) {
            titles.add(adapter.getTitleView(context, i))
            row.addView(titles[i] as View, LinearLayout.LayoutParams(if (adjustMode) 0 else -2, -1, if (adjustMode) 1f else 0f))
        }
        addView(row, -1, -1)
        indicator = adapter.getIndicator(context)?.also {
            it.onPositionDataProvide(titles.map { title -> title as View })
            addView(it as View, -1, -1)
        }
        onPageSelected(0)
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        indicator?.onPageScrolled(position, positionOffset)
    }

    fun onPageSelected(position: Int) {
        titles.forEachIndexed { i, title -> if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size) }
        indicator?.onPageScrolled(position, 0f)
    }
}
