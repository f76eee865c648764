/*
 * Binds each GameBean to an item_game row showing its image, name and address, and opens
 * GameDetailActivity with the whole bean when the row is tapped.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.GameDetailActivity
import com.ixvovex.best.data.GameBean
import com.ixvovex.model.util.image.GlideImageLoader

class GameAdapter(data: MutableList<GameBean>) : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_game, data) {
    override fun convert(holder: BaseViewHolder, item: GameBean) {
        GlideImageLoader.create(holder.getView<ImageView>(R.id.ivImage)).loadImage(item.data.image_url)
        holder.setText(R.id.tvName, item.data.name)
        holder.setText(R.id.tvAddress, item.data.address)
        holder.itemView.setOnClickListener {
            // The bean travels as a Serializable extra under "data", which is why GameBean and its
            // Data must stay Serializable.
            context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("data", item))
        }
    }
}
