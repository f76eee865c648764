/*
 * Binds the home screen's top section: a banner sized to half the screen width that opens a game
 * detail, three rows that each open the game list with a different type label, and a list of
 * knowledge entries read from the greenDAO session. All of this is set up again on every bind, so
 * listeners and the adapter are recreated whenever the holder is rebound.
 */
package com.ixvovex.best.viewbinder

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crush.greendao.KnowledgeDataDao
import com.ixvovex.best.R
import com.ixvovex.best.activity.GameActivity
import com.ixvovex.best.activity.GameDetailActivity
import com.ixvovex.best.adapter.KnowledgeAdapter
import com.ixvovex.best.data.DataManager
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader

class HomeTopViewBinder : BaseLayoutBinder<HomeTopItem>(R.layout.home_top_view_binder_item) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeTopItem>, item: HomeTopItem) {
        val ivBanner = holder.get<ImageView>(R.id.ivBanner)
        // Height is half the screen width, so a 1080-pixel-wide screen gives a 540-pixel banner;
        // toInt truncates any fraction.
        ScreenUtil.setViewHeight(
            ivBanner,
            (ScreenUtil.getScreenWidth(holder.context) / 2f).toInt()
        )
        GlideImageLoader.create(ivBanner)
            .loadImage("http://static.wildto.com/event/16245032217280_event.png")

        ivBanner.setOnClickListener {
            val intent = Intent(holder.context, GameDetailActivity::class.java)
            intent.putExtra(
                "data",
                DataManager.getGameList(holder.context, "bicycle")[13]
            )
            holder.context.startActivity(intent)
        }

        // Each of the three rows launches GameActivity under the same "type" key with a different
        // fixed label, so the receiving activity chooses its content from that string alone.
        holder.get<LinearLayout>(R.id.ll1).setOnClickListener {
            val intent = Intent(holder.context, GameActivity::class.java)
            intent.putExtra("type", "自行车")
            holder.context.startActivity(intent)
        }

        holder.get<LinearLayout>(R.id.ll2).setOnClickListener {
            val intent = Intent(holder.context, GameActivity::class.java)
            intent.putExtra("type", "铁人三项")
            holder.context.startActivity(intent)
        }

        holder.get<LinearLayout>(R.id.ll3).setOnClickListener {
            val intent = Intent(holder.context, GameActivity::class.java)
            intent.putExtra("type", "滑步车")
            holder.context.startActivity(intent)
        }

        // A fresh adapter starts empty and is filled once by the synchronous query below.
        val adapter =
            KnowledgeAdapter(ArrayList())
        val mRecyclerView = holder.get<RecyclerView>(cn.xinkusp.tiyu.R.id.mRecyclerView)
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(holder.context)

        // Runs on the calling thread and keeps only rows whose Type equals the given label; the
        // result is copied to a mutable list for setNewData.
        val list =
            ThirdLibManager.getGreenDaoSession().knowledgeDataDao.queryBuilder()
                .where(
                    KnowledgeDataDao.Properties.Type.eq("骑行技巧")
                ).list()
        adapter.setNewData(list.toMutableList())
    }
}
