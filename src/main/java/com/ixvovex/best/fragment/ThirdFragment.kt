/*
 * Lists videos from DataManager with VideoAdapter, and on pull to refresh swaps in a freshly
 * loaded list.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.best.R
import com.ixvovex.best.adapter.VideoAdapter
import com.ixvovex.best.data.DataManager
import com.ixvovex.model.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_knowledge.*

/** 集锦: the highlight videos of video.json. */
class ThirdFragment : BaseFragment() {
    // Starts empty; it is attached in initView and filled in initData, which BaseFragment calls in
    // that order.
    private val mAdapter = VideoAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.fragment_knowledge

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        mAdapter.setNewData(DataManager.getVideoList(requireContext()).toMutableList())
        // The data is already replaced, so this only ends the refresh animation after a 500 ms
        // delay.
        mRefreshLayout.finishRefresh(500)
    }
}
