/*
 * Shows the knowledge articles of one category by querying the greenDAO KnowledgeData table for
 * rows whose Type equals the category passed through getInstance. The rows are pushed into a
 * KnowledgeAdapter on load and on pull-to-refresh.
 */
package com.ixvovex.best.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.crush.greendao.KnowledgeDataDao
import com.ixvovex.best.R
import com.ixvovex.best.adapter.KnowledgeAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

import kotlinx.android.synthetic.main.fragment_knowledge.*

class KnowledgeFragment : BaseFragment() {
    private var type = "新手教室"

    private var mAdapter = KnowledgeAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was created without arguments, and the default title matches
        // the first tab of FourFragment.
        arguments!!.run {
            type = getString("type", "新手教室")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        // Type must equal the stored value exactly, so a tab title with no matching rows gives an
        // empty list and an empty page.
        val list = ThirdLibManager.getGreenDaoSession().knowledgeDataDao.queryBuilder()
            .where(KnowledgeDataDao.Properties.Type.eq(type))
            .list()
        mAdapter.setNewData(list)
        mRefreshLayout.finishRefresh(500)
    }

    companion object {
        fun getInstance(type: String = "新手教室"): KnowledgeFragment {
            val fragment = KnowledgeFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
