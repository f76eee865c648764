/*
 * Gives MultiType binders a view holder by inflating layoutId with the parent's layout params but
 * without attaching it; subclasses only bind.
 */
package com.ixvovex.best.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder

abstract class BaseLayoutBinder<T>(private val layoutId: Int) : ItemViewBinder<T, BaseViewHolder<T>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
        BaseViewHolder(inflater.inflate(layoutId, parent, false))
}
