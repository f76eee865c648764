/*
 * Lists game entries for one category in a RecyclerView. It takes the category from the fragment
 * arguments and loads a matching JSON asset through DataManager on each initial load or
 * pull-to-refresh.
 */
package com.ixvovex.best.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvovex.best.R
import com.ixvovex.best.adapter.GameAdapter
import com.ixvovex.best.data.DataManager
import com.ixvovex.model.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_knowledge.*

class GameFragment : BaseFragment() {
    private var type = "自行车"

    private var mAdapter = GameAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are expected from getInstance, and the non-null assertion throws if the
        // fragment was created without them. A missing key falls back to the default category.
        arguments!!.run {
            type = getString("type", "自行车")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager= LinearLayoutManager(requireContext())
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        // Each game type is loaded from its own asset file
        when (type) {
            "自行车" -> {
                mAdapter.setNewData(DataManager.getGameList(requireContext(), "bicycle"))
            }
            "铁人三项" -> {
                mAdapter.setNewData(DataManager.getGameList(requireContext(), "iron"))
            }
            "滑步车" -> {
                mAdapter.setNewData(DataManager.getGameList(requireContext(), "slidecar"))
            }
        }
        // A type other than the three handled titles loads nothing and leaves the adapter's list
        // unchanged, but the refresh is still finished.
        mRefreshLayout.finishRefresh(500)
    }

    companion object {
        /**
         * The category goes into the arguments Bundle rather than a constructor parameter, so
         * onCreate can read it back even after the system recreates the fragment.
         */
        fun getInstance(type: String = "自行车"): GameFragment {
            val fragment = GameFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
