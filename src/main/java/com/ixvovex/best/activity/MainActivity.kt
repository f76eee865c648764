/*
 * Hosts the app's five bottom tabs: a ViewPager2 whose pages come from a fixed fragment list, and
 * a MagicIndicator tab bar tied to it through ViewPager2Helper. The tab bar's navigator is handed
 * this activity, and TitleChangeListener reads the icon lists from it by tab index. Fragments can
 * also switch pages without the tab bar by posting to the LiveDataBus keys that initLiveDataBus
 * observes.
 */
package com.ixvovex.best.activity

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixvovex.best.R
import com.ixvovex.best.fragment.FirstFragment
import com.ixvovex.best.fragment.FourFragment
import com.ixvovex.best.fragment.SecondFragment
import com.ixvovex.best.fragment.ThirdFragment
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.util.LiveDataBus
import com.ixvovex.model.util.ViewPager2Helper
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 首页activity
 */
class MainActivity :BaseActivity (){

    /**
     * Anonymous adapter built in initView that serves pages straight out of mFragmentList by
     * position.
     */
    private lateinit var mAdapter: FragmentStateAdapter
    /**
     * Page order is FirstFragment, ThirdFragment, SecondFragment, FourFragment, MineFragment at
     * positions 0 to 4; the jumps in initLiveDataBus and the tab lists below all refer to these
     * positions.
     */
    private lateinit var mFragmentList:ArrayList<BaseFragment>

    //监听fragment传递过来的点击事件
    @SuppressLint("FragmentLiveDataObserve")
    override fun initLiveDataBus() {
        // Each observer ignores the Boolean it receives, so any value posted on the key switches
        // the page; passing false to setCurrentItem jumps without a scroll animation. Position 2
        // here is SecondFragment.
        LiveDataBus.get().with("more_knowledge",Boolean::class.java)
            .observe(this, Observer<Boolean> {
                //把viewPager的item切换到2
                mViewPager2.setCurrentItem(2,false)
            })
        LiveDataBus.get().with("more_project",Boolean::class.java)
            .observe(this, Observer<Boolean> {
                //把viewPager的item切换到3
                mViewPager2.setCurrentItem(3,false)
            })
        LiveDataBus.get().with("more_success",Boolean::class.java)
            .observe(this, Observer<Boolean> {
                //把viewPager的item切换到1
                mViewPager2.setCurrentItem(1,false)
            })

    }
    override fun initView() {
        ImmersionBar.with(this)
            .transparentBar()
            .init()
        // The adapter reads mFragmentList only when ViewPager2 asks for the count or a page, so
        // creating it before the list is filled works as long as the list is assigned before the
        // adapter is attached below.
        mAdapter = object : FragmentStateAdapter(this) {
            //获取ViewPager2的Fragment个数，返回的是ArrayList<Fragment>的长度
            override fun getItemCount(): Int = mFragmentList.size

            //根据指定的位置创建相应的 Fragment
            override fun createFragment(position: Int) = mFragmentList[position]

        }
        mFragmentList = arrayListOf(FirstFragment(),ThirdFragment(),SecondFragment(),FourFragment(),MineFragment())

        mViewPager2.adapter = mAdapter
        //ViewPager2禁止滑动
        mViewPager2.isUserInputEnabled = false
        //缓存页数为所有页数
        mViewPager2.offscreenPageLimit =4
        mMagicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.mine_bar_color))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        // The navigator adapter receives this activity, which TitleChangeListener later reaches as
        // adapter.activity to look up tab icons.
        commonNavigator.adapter = MainNavigatorAdapter(this)
        mMagicIndicator.navigator = commonNavigator
        //自定义的工具类，绑定ViewPager2()和MagicIndicator,
        ViewPager2Helper.bind(mMagicIndicator,mViewPager2)
    }

    override fun setListener() {

    }

    override fun getLayoutId(): Int =R.layout.activity_main

    override fun initData() {


    }

    /**
     * One entry per tab position; each list needs as many entries as mFragmentList, since the tab
     * bar indexes them by page index.
     */
    val mTitleList = listOf("首页","集锦","赛事","知识","我的")
    val mTabNormal = listOf(R.mipmap.tab11,R.mipmap.tab22,R.mipmap.tab33,R.mipmap.tab44,R.mipmap.tab55)
    val mTabSelect = listOf(R.mipmap.tab1,R.mipmap.tab2,R.mipmap.tab3,R.mipmap.tab4,R.mipmap.tab5)
}
