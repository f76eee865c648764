/*
 * Shows a home list with a single row: a MultiTypeAdapter with a HomeTopViewBinder for HomeTopItem
 * feeds the RecyclerView, and pull-to-refresh runs initData again.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvovex.best.R
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.best.viewbinder.HomeTopViewBinder
import com.ixvovex.model.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_first.*

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FirstFragment : BaseFragment() {
    private val mAdapter = MultiTypeAdapter()
    var items = Items()

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mAdapter
        // MultiTypeAdapter picks a binder by item class, so HomeTopItem needs this registration
        // before its rows are bound.
        mAdapter.register(HomeTopItem::class.java, HomeTopViewBinder())
    }

    override fun initData() {
        // A fresh Items list holding one HomeTopItem is built on every call, so a refresh replaces
        // the content instead of adding a second row.
        items = Items()

        val homeTopItem = HomeTopItem()
        items.add(homeTopItem)

        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
        // Ends the refresh indicator after a 500 ms delay.
        mRefreshLayout.finishRefresh(500)
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            initData()
        }
    }
}
