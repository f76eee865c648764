/*
 * Builds a tabbed page in which one fragment per title in mDataList is created up front and shown
 * in a ViewPager2, while a MagicIndicator strip shows the same titles. Tab index i and page index
 * i both come from mDataList[i], so titles and pages stay in step. The class is open, so a
 * subclass can swap the titles and the page factory through mDataList and createPage. Clicking a
 * title moves the pager, and ViewPager2Helper.bind is given both the strip and the pager.
 */
package com.ixvovex.best.fragment

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixvovex.best.R
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.util.ViewPager2Helper

import kotlinx.android.synthetic.main.fragment_four.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

open class FourFragment : BaseFragment() {
    private lateinit var mAdapter: FragmentStateAdapter
    private lateinit var mFragmentList: ArrayList<BaseFragment>
    /**
     * This list is read only from initView, after construction, so a subclass override is already
     * set when the tabs are built.
     */
    protected open val mDataList = listOf("新手教室", "骑行技巧", "器材经验")

    override fun initView() {
        mFragmentList = arrayListOf()
        for (i in mDataList.indices) {
            mFragmentList.add(createPage(mDataList[i]))
        }
        // The adapter hands back the prebuilt instances rather than making new ones, so page count
        // and order follow mFragmentList.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        mViewPager2.adapter = mAdapter
        // This runs after the pager has its adapter, and the indicator takes its count from
        // mDataList, which is the same size as the page list.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.base_color)
        )
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls.
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    requireContext(), R.color.text_color_6
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    requireContext(), R.color.white
                )
                simplePagerTitleView.setOnClickListener {
                    mViewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 10 dp width set next, instead of
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.white))
                return indicator
            }
        }
        mMagicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)
    }


    /**
     * This is the default page factory, and each tab title is passed in as the type that
     * KnowledgeFragment filters its rows by.
     */
    protected open fun createPage(type: String): BaseFragment = KnowledgeFragment.getInstance(type)

    override fun initData() {
        super.initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_four
    }

    override fun setListener() {

    }
}
