// Stand-in for XUI (not served): the theme set-up that this app calls.
package com.xuexiang.xui

import android.app.Activity

object XUI {
    fun initTheme(activity: Activity) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }
}
