/*
 * Shows VideoBeans in the same item_game layout as the game list, putting the title in tvName and
 * the content in tvAddress, and opens VideoDetailActivity on tap.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.VideoDetailActivity
import com.ixvovex.best.data.VideoBean
import com.ixvovex.model.util.image.GlideImageLoader

class VideoAdapter(data: MutableList<VideoBean>) : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_game, data) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideImageLoader.create(holder.getView<ImageView>(R.id.ivImage)).loadImage(item.getSrc())
        holder.setText(R.id.tvName, item.getTitle())
        holder.setText(R.id.tvAddress, item.getContent())
        holder.itemView.setOnClickListener {
            // The bean goes over as a Serializable extra under "data", the key the detail page
            // reads it back from.
            context.startActivity(Intent(context, VideoDetailActivity::class.java).putExtra("data", item))
        }
    }
}
