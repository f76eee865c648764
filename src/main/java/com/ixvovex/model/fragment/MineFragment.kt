/*
 * Turns two rows into links that open PrivacyWebActivity with an address taken from string
 * resources.
 */
package com.ixvovex.model.fragment

import android.content.Intent
import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.base.PrivacyWebActivity
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    // Nothing to prepare: the rows are fixed and only need the click listeners added in
    // setListener.
    override fun initView() {
    }

    override fun setListener() {
        tvAgreement.setOnClickListener { openPrivacyWeb(R.string.user_agreement_url) }
        tvPrivacy.setOnClickListener { openPrivacyWeb(R.string.privacy_policy_url) }
    }

    private fun openPrivacyWeb(urlId: Int) {
        // The resource id is resolved to its text here and passed as the "url" extra.
        startActivity(Intent(requireContext(), PrivacyWebActivity::class.java).putExtra("url", getString(urlId)))
    }
}
