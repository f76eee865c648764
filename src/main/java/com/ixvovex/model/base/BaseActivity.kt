/*
 * Provides a shared base for activities. onCreate applies the XUI theme, light status-bar text,
 * the layout from getLayoutId and the status-bar color, then calls a fixed chain of hooks that
 * subclasses fill in. A lazily created ProgressLoading dialog is shared by showDialogLoading and
 * hideDialogLoading and is released in onDestroy. Back on the task root sends the task to the
 * background instead of finishing.
 */
package com.ixvovex.model.base

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat
import com.xuexiang.xui.XUI
import com.ixvovex.model.R
import com.ixvovex.model.view.ProgressLoading

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var mInflater: LayoutInflater
    private var mProgressLoading: ProgressLoading? = null

    companion object {
        /**
         * Overwritten with each created activity's simple class name; since it lives in the
         * companion, it holds the name of the most recently created instance.
         */
        private var TAG = "BaseActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG = this.javaClass.simpleName
        // Called before super.onCreate and before any layout is inflated, so the theme is in place
        // when views are created.
        XUI.initTheme(this) //初始化XUI主题
        super.onCreate(savedInstanceState)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check; the
        // assignment replaces any other visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏字体颜色
        }
        val layoutId = getLayoutId()
        // A layout id of -1 skips inflation and leaves mInflater unset, so such subclasses must
        // set their own content.
        if (layoutId != -1) {
            mInflater = LayoutInflater.from(this)
            setContentView(mInflater.inflate(layoutId, null))
        }
        val bar = ImmersionBar.with(this).statusBarColor(R.color.base_color)
        // The navigation bar is hidden only in debuggable builds.
        if (isApkInDebug()) {
            bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
        bar.init()
        // Hooks run in this fixed order, so initView can rely on values read in initIntent, and
        // setListener runs after views and data are ready.
        initIntent()
        initOperate()
        initView()
        initData()
        initLiveDataBus()
        setListener()
    }

    open fun isApkInDebug(): Boolean {
        return try {
            val info = applicationInfo
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception counts as not
            // debuggable.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }

    override fun onDestroy() {
        // Dismisses and drops the dialog so it does not outlive the window.
        mProgressLoading?.dismiss()
        mProgressLoading = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // As task root, back keeps the activity alive by moving the whole task to the background;
        // otherwise the default behaviour finishes it.
        if (isTaskRoot) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 显示progressDialog
     */
    protected fun showDialogLoading() {
        // Created on first use and reused after that; it is shown only while the activity is
        // neither finishing nor destroyed.
        if (mProgressLoading == null) {
            mProgressLoading = ProgressLoading(this)
        }
        if (!isFinishing && !isDestroyed) { //activity未死亡才显示dialog
            mProgressLoading?.showLoading()
        }
    }

    protected fun hideDialogLoading() {
        mProgressLoading?.hideLoading()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KeyboardConflictCompat.assistWindow(window) // 处理titleBar与软键盘的冲突
    }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    open fun initIntent() {}
    open fun setComplete() {}

    open fun initOperate() {}

    /**
     * 绑定控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    open fun initLiveDataBus() {}

    /**
     * 初始化事件监听器
     */
    open fun setListener() {}
}
