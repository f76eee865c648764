/*
 * Inflates the layout from getLayoutId and, once the view exists, runs initView, initData and
 * setListener in that order.
 */
package com.ixvovex.model.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView comes first so subclasses can attach adapters before initData fills them;
        // listeners are set last.
        initView()
        initData()
        setListener()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {}

    open fun setListener() {}
}
