/*
 * Wraps an item view for the binders; get searches the view tree by id on every call and casts the
 * result to the caller's type.
 */
package com.ixvovex.best.viewbinder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context
        get() = itemView.context

    fun <V : View> get(id: Int): V = itemView.findViewById(id)
}
