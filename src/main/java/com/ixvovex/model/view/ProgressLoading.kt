/*
 * A dialog holding only a ProgressBar that neither back nor an outside tap can dismiss, so only
 * hideLoading closes it.
 */
package com.ixvovex.model.view

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class ProgressLoading(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun showLoading() {
        show()
    }

    fun hideLoading() {
        dismiss()
    }
}
