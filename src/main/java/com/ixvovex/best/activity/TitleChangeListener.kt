/*
 * Swaps a tab's icon and text colour when the tab bar reports it selected or deselected, taking
 * the icon for that index from the activity reached through the navigator adapter.
 */
package com.ixvovex.best.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvovex.best.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(private val adapter:  MainNavigatorAdapter, private val titleImg: ImageView, private val titleText: TextView) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    //index：位置；totalCount：数量
    override fun onSelected(index: Int, totalCount: Int) {
        // The index goes straight into mTabSelect and mTabNormal, so an index past their five
        // entries throws IndexOutOfBoundsException.
        titleImg.setImageResource(adapter.activity.mTabSelect[index])
        titleText.setTextColor(ContextCompat.getColor(adapter.activity, R.color.verify_success))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleImg.setImageResource(adapter.activity.mTabNormal[index])
        titleText.setTextColor(ContextCompat.getColor(adapter.activity, R.color.text_color_6));
    }

    /**
     * Partial scroll progress is ignored; the tab only changes on full selection or deselection.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }
}
