/*
 * Shows a policy or agreement page in a WebView, taking the title from the "url" extra and
 * swapping a privacy-policy URL for a fixed one; the left title-bar button closes the activity.
 */
package com.ixvovex.model.base

import android.view.View
import com.ixvovex.model.R
import kotlinx.android.synthetic.main.privacy_activity.*

class PrivacyWebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.privacy_activity
    }

    override fun initView() {
        val url = intent.getStringExtra("url")
        // With no "url" extra nothing is loaded and the title keeps its layout default.
        if (url != null) {
            var urlMid = url
            // Only URLs ending in privacy_policy.html are replaced; any other URL loads as given
            // under the agreement title.
            if (url.endsWith("privacy_policy.html")) {
                titleBar.centerTextView.text = "隐私政策"
                urlMid = "https://privacy-host.example/policy/privacy.html"
            } else {
                titleBar.centerTextView.text = "用户协议"
            }
            mWebView.loadUrl(urlMid)
            mWebView.getSettings().setSupportZoom(true)
            mWebView.getSettings().setBuiltInZoomControls(true)
        }
    }

    override fun initData() {}

    override fun setListener() {
        titleBar.getLeftImageButton().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }
}
