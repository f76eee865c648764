/*
 * Shows one knowledge article loaded from the greenDAO KnowledgeDataDao by the "id" extra. The
 * title, author, time and subtitle go into fixed views. The desc text is split on "|" into
 * segments, and each segment is added in order to llDesc as either an image or a text paragraph.
 * Tapping an image opens it in a Transferee viewer bound to that ImageView.
 */
package com.ixvovex.best.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.crush.greendao.KnowledgeDataDao
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.image.GlideImageLoader

import kotlinx.android.synthetic.main.knowledge_detail_activity.*

class KnowledgeDetailActivity : BaseActivity() {

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The id falls back to 1 when no extra is given. unique() returns null when no row has
        // that id, and the reads of bean below would then throw.
        val id = intent.getLongExtra("id", 1)
        val bean = ThirdLibManager.getGreenDaoSession().knowledgeDataDao.queryBuilder()
            .where(KnowledgeDataDao.Properties.Id.eq(id))
            .unique()
        tvTitle.text = bean.title
        tvName.text = "作者：${bean.author}"
        tvTime.text = bean.time
        tvSubTitle.text = bean.subTitle
        // A string with two pipes yields three segments, kept in order. An empty segment, such as
        // one between two adjacent pipes, still becomes an empty TextView.
        val descList = bean.desc.split("|")
        for (str in descList) {
            // A segment that starts with "http" is loaded by Glide as an image URL, and every
            // other segment becomes a text paragraph.
            if (str.startsWith("http")) {
                val iv = ImageView(this)
                iv.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                GlideImageLoader.create(iv).loadImage(str)
                // The listener captures this iv and str, so the viewer opens on this segment's
                // image alone.
                iv.setOnClickListener {
                    Transferee.getDefault(this).apply(
                        TransferConfig.build()
                            .setImageLoader(
                                com.vansz.glideimageloader.GlideImageLoader.with(
                                    this
                                )
                            )
                            .bindImageView(iv, str)
                    ).show()
                }
                llDesc.addView(iv)
            } else {
                val tv = TextView(this)
                // Adds 6 px of extra spacing between lines, with the spacing multiplier left at 1.
                tv.setLineSpacing(6F, 1F)
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                tv.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tv.text = str
                llDesc.addView(tv)

            }
        }
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_detail_activity
    }
}
