/*
 * Fills a game's detail page from the GameBean passed as the "data" extra: the cover, name,
 * organizer, address, HTML introduction, and the registration and event periods formatted by
 * CalendarUtil. It then compares the registration window with the current time to set the text,
 * colour and behaviour of tvCall. Only while registration is open does tapping that button open
 * the dialer.
 */
package com.ixvovex.best.activity

import android.content.Intent
import android.net.Uri
import android.text.Html

import androidx.core.content.ContextCompat

import com.ixvovex.best.R
import com.ixvovex.best.data.GameBean
import com.ixvovex.best.util.CalendarUtil
import com.ixvovex.best.util.HtmlImageGetter
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.util.image.GlideImageLoader

import kotlinx.android.synthetic.main.game_detail_activity.*

class GameDetailActivity : BaseActivity() {

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
        // The cast throws if the extra is absent or of another type.
        val bean = intent.getSerializableExtra("data") as GameBean
        GlideImageLoader.create(ivCover).loadImage(bean.data.image_url)
        tvTitle.text = bean.data.name
        tv1.text = bean.data.organizer
        // Each time is converted to Long and multiplied by 1000, treating it as seconds to give
        // milliseconds for CalendarUtil and the comparisons below; 90 becomes 90000.
        val startTime = bean.data.event_begin_time.toLong() * 1000//比赛开始时间
        val endTime = bean.data.event_end_time.toLong() * 1000//比赛结束时间
        val applyStartTime = bean.data.apply_begin_time.toLong() * 1000//报名开始时间
        val applyEndTime = bean.data.apply_end_time.toLong() * 1000//报名结束时间
        tv3.text = "${CalendarUtil.getDateTime(applyStartTime)}-${CalendarUtil.getDateTime(applyEndTime)}"
        tv5.text = "${CalendarUtil.getDateTime(startTime)}-${CalendarUtil.getDateTime(endTime)}"
        tv7.text = bean.data.address
        // HtmlImageGetter supplies drawables for the image tags in the introduction, and no tag
        // handler is passed.
        val spanned = Html
            .fromHtml(bean.data.introduction, HtmlImageGetter(this, mHtmlTextView), null)
        mHtmlTextView.text = spanned
        val now = System.currentTimeMillis()
        // All three checks use strict comparisons against the single now value. In this first
        // state, before registration opens, the button gets new text and colour but no click
        // listener.
        if (applyStartTime > now) {
            tvCall.text = "报名未开始"
            tvCall.setTextColor(ContextCompat.getColor(this, R.color.text_color_6))
        }
        if (applyStartTime < now && applyEndTime > now) {
            tvCall.text = "马上报名"
            tvCall.setTextColor(ContextCompat.getColor(this, R.color.white))
            // Only the open state attaches a listener. ACTION_DIAL opens the dialer with the
            // number already filled in rather than placing the call.
            tvCall.setOnClickListener {
                val call = "400-000-0000"
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$call")
                startActivity(intent)
            }
        }
        // Once registration has closed, the background changes too, which the other two states do
        // not do.
        if (applyEndTime < now) {
            tvCall.text = "报名结束"
            tvCall.setBackgroundResource(R.color.text_color_5)
            tvCall.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun getLayoutId(): Int = R.layout.game_detail_activity

    override fun initView() {
    }
}
