/*
 * Fills item_knowledge rows with an article's image, title and subtitle, and hands the item, the
 * adapter and the row's views to KnowledgeAdapterConvertClickListener as the row's click handler.
 */
package com.ixvovex.best.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.model.data.KnowledgeData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class KnowledgeAdapter(data: MutableList<KnowledgeData>) :
    BaseQuickAdapter<KnowledgeData, BaseViewHolder>(R.layout.item_knowledge, data) {
    override fun convert(holder: BaseViewHolder, item: KnowledgeData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val mPreview = holder.getView<RoundCornerImageView>(R.id.mPreview)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        GlideImageLoader.create(mPreview).loadImage(item.image)
        tvTitle.text = item.title
        tvSubTitle.text = item.subTitle
        // A new listener is set on every bind, so a recycled row always carries the item it
        // currently shows, not the one it was first bound to.
        clItem.setOnClickListener(KnowledgeAdapterConvertClickListener(item, this, mPreview, tvTitle, tvSubTitle, clItem))
    }
}
