// Stand-in for MagicIndicator (not served): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineWidth = 0f
    private val paint = Paint()
    private var titles = listOf<View>()
    private var position = 0
    private var offset = 0f

    fun setColors(vararg colors: Int) {
        // Only the first colour is used here, while LinePagerIndicator blends between the given
        // colours as pages scroll.
        paint.color = colors[0]
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPositionDataProvide(titles: List<View>) {
        this.titles = titles
    }

    override fun onDraw(canvas: Canvas) {
        val title = titles.getOrNull(position) ?: return
        val x = title.left + title.width / 2f + title.width * offset
        val half = (if (mode == MODE_EXACTLY) lineWidth else title.width.toFloat()) / 2
        canvas.drawRect(x - half, height - 6f, x + half, height.toFloat(), paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2
    }
}
