/*
 * Shows a refreshable list of games for one category. The "type" extra is both the title text and
 * the selector of a key for DataManager.getGameList, and the returned list replaces the adapter's
 * data. Pull-to-refresh reruns the same load.
 */
package com.ixvovex.best.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvovex.best.R
import com.ixvovex.best.adapter.GameAdapter
import com.ixvovex.best.data.DataManager
import com.ixvovex.model.base.BaseActivity

import kotlinx.android.synthetic.main.game_activity.*

class GameActivity : BaseActivity() {

    // Starts empty, and initData fills it through setNewData.
    private val mAdapter = GameAdapter(arrayListOf())

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
        mRefreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        val type = intent.getStringExtra("type")
        titleBar.centerTextView.text = type
        // Only these three labels map to data keys. Any other type, or a missing extra, leaves the
        // current list unchanged.
        when (type) {
            "铁人三项" -> {
                mAdapter.setNewData(DataManager.getGameList(this, "iron"))
            }
            "滑步车" -> {
                mAdapter.setNewData(DataManager.getGameList(this, "slidecar"))
            }
            "自行车" -> {
                mAdapter.setNewData(DataManager.getGameList(this, "bicycle"))
            }
        }
        // This runs on every load, the first one included, so the refresh indicator is ended after
        // 500 ms whether or not a type matched.
        mRefreshLayout.finishRefresh(500)
    }

    override fun getLayoutId(): Int = R.layout.game_activity
}
