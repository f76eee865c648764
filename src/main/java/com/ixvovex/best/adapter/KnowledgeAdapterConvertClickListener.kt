/*
 * Opens the detail screen for one knowledge item when its row is clicked. It builds an Intent for
 * KnowledgeDetailActivity that carries the item's id under the "id" extra, and starts it from the
 * adapter's context.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixvovex.best.activity.KnowledgeDetailActivity
import com.ixvovex.model.data.KnowledgeData
import com.ixvovex.model.view.RoundCornerImageView

internal class KnowledgeAdapterConvertClickListener(
    private val data: KnowledgeData,
    private val adapter: KnowledgeAdapter,
    private val mPreview: RoundCornerImageView,
    private val tvTitle: TextView,
    private val tvSubTitle: TextView,
    private val clItem: ConstraintLayout
) : View.OnClickListener {
    override fun onClick(it: View) {
        val intent = Intent(adapter.context, KnowledgeDetailActivity::class.java)
            .apply {
                // The label is needed because inside apply the receiver is the Intent, and the
                // Intent's own data property would otherwise be picked instead.
                putExtra("id", this@KnowledgeAdapterConvertClickListener.data.id)
            }
        adapter.context.startActivity(intent)
    }
}
