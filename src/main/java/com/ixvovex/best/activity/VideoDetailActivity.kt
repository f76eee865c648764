/*
 * Plays one video passed in the launching intent under the key "data" as a VideoBean, showing its
 * title and description beside a GSY cover player. initData configures the player and an
 * OrientationUtils; rotation stays disabled until the video is prepared, and the lock button
 * toggles it afterwards. isPlay and isPause, set by the playback callback and the pause and resume
 * hooks, decide whether rotations reach the player and whether the player is released on destroy.
 */
package com.ixvovex.best.activity

import android.content.res.Configuration
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ixvovex.best.R
import com.ixvovex.best.data.VideoBean
import com.ixvovex.model.base.BaseActivity
import kotlinx.android.synthetic.main.video_detail_activity.*

/**
 * 视频播放activity
 */
class VideoDetailActivity :BaseActivity(){

    // Set once the video has been prepared and never cleared, so it means playback has started at
    // least once.
    private var isPlay = false
    private var isPause = false
    // Created in initData and null before that.
    private var orientationUtils: OrientationUtils?=null
    val gsyVideoOptionBuilder = GSYVideoOptionBuilder()


    override fun getLayoutId(): Int = R.layout.video_detail_activity


    override fun initView() {

    }

    override fun setListener() {
        super.setListener()
        //左侧按钮的点击事件
        titleBar.getLeftImageButton().setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        // The extra must be a VideoBean; a missing or differently typed extra makes this cast
        // throw.
        val data:VideoBean = intent.getSerializableExtra("data") as VideoBean

        orientationUtils = OrientationUtils(this, mSampleCoverVideo)

        // Disabled here so the screen does not follow the device before anything plays; onPrepared
        // turns it on.
        orientationUtils!!.setEnable(false)
        //标题
        tvTitle.text = data.getTitle()
        //描述
        tvDec.text = data.getContent()

        mSampleCoverVideo.loadCoverImage(data.getSrc(),0)
        // The video URL is the cover source with every "jpg" replaced by "mp4", for example
        // "jpgs/clip.jpg" becomes "mp4s/clip.mp4".
        gsyVideoOptionBuilder.setIsTouchWiget(false)
            .setUrl(data.getSrc().replace("jpg","mp4"))
            .setVideoTitle(data.getTitle())
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils!!.setEnable(mSampleCoverVideo.isRotateWithSystem())
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    //退出全屏的监听
                    if (orientationUtils != null) orientationUtils!!.backToProtVideo()
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    GSYVideoManager.instance().isNeedMute = false
                    // The first callback argument is cast to String and shown as the fullscreen
                    // title; this throws if it is absent or not a String.
                    mSampleCoverVideo.currentPlayer.titleTextView.text = objects[0] as String
                }



            }).setLockClickListener(object : LockClickListener{
                override fun onClick(view: View?, lock: Boolean) {
                    // Locking the player disables rotation and unlocking enables it again.
                    orientationUtils?.setEnable(!lock)
                }

            }).build(mSampleCoverVideo)

        //隐藏标题和返回按钮
        mSampleCoverVideo.titleTextView.visibility = View.GONE
        mSampleCoverVideo.backButton.visibility = View.GONE
        //设置全屏按键功能
        mSampleCoverVideo.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mSampleCoverVideo.startWindowFullscreen(this, true, true)

        }
    }

    override fun onBackPressed() {
        // Returns to portrait first, then lets GSYVideoManager leave window fullscreen; when that
        // reports true the back press is consumed and the activity stays open.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        mSampleCoverVideo.currentPlayer.onVideoPause()
        super.onPause()
        // Marking the pause stops onConfigurationChanged from handing rotations to the player
        // until onResume clears it.
        isPause = true
    }

    override fun onResume() {
        mSampleCoverVideo.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached onPrepared is released.
        if (isPlay) {
            mSampleCoverVideo.currentPlayer.release()
        }
        orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mSampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }




}
