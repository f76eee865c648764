/*
 * Supplies MagicIndicator's tab strip for MainActivity. There is one tab per entry in mTitleList,
 * each showing its title and its mTabNormal icon. TitleChangeListener receives the icon and text
 * to restyle them as the selection moves. A tap switches mViewPager2 to that tab's page, and no
 * indicator line is drawn.
 */
package com.ixvovex.best.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.ixvovex.best.R
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainNavigatorAdapter(val activity: MainActivity) : CommonNavigatorAdapter() {
    /**
     * mTitleList and mTabNormal must have the same size, because getTitleView indexes both with
     * the same index.
     */
    override fun getCount(): Int = activity.mTitleList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val content = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
        val image = content.findViewById<ImageView>(R.id.ivTab)
        val text = content.findViewById<TextView>(R.id.tvTab)
        text.text = activity.mTitleList[index]
        image.setImageResource(activity.mTabNormal[index])
        titleView.setContentView(content)
        titleView.onPagerTitleChangeListener = TitleChangeListener(this, image, text)
        // false jumps straight to the page instead of scrolling through the pages in between.
        titleView.setOnClickListener { activity.mViewPager2.setCurrentItem(index, false) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
