// Stand-in for Transferee (not served): shows the bound image full screen, and a tap closes it.
package com.hitomi.tilibrary.transfer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.hitomi.tilibrary.loader.ImageLoader

class Transferee private constructor(private val context: Context) {
    private lateinit var config: TransferConfig

    fun apply(config: TransferConfig) = also { this.config = config }

    fun show() {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context)
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        config.loader.showImage(config.url, imageView)
        dialog.show()
    }

    companion object {
        fun getDefault(context: Context) = Transferee(context)
    }
}

class TransferConfig private constructor() {
    internal lateinit var loader: ImageLoader
    internal var url = ""

    fun setImageLoader(loader: ImageLoader) = also { this.loader = loader }

    /**
     * The imageView argument is ignored in this stub, unlike Transferee, which opens its viewer
     * animating from that view.
     */
    fun bindImageView(imageView: ImageView, url: String) = also { this.url = url }

    companion object {
        fun build() = TransferConfig()
    }
}
