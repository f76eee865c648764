/*
 * Only the tab labels and the page factory differ from FourFragment; everything else is inherited.
 */
package com.ixvovex.best.fragment

import com.ixvovex.model.base.BaseFragment

/** 赛事: one page of games for each type, under the same tab strip as the knowledge pages. */
class SecondFragment : FourFragment() {
    override val mDataList = listOf("自行车", "铁人三项", "滑步车")

    override fun createPage(type: String): BaseFragment = GameFragment.getInstance(type)
}
