// Stand-in for CommonTitleBar (not served): keeps the content above the soft keyboard.
package com.wuhenzhizao.titlebar.utils

import android.view.Window
import android.view.WindowManager

object KeyboardConflictCompat {
    fun assistWindow(window: Window) = window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
