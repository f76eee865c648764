/*
 * Read-only title, content and source behind getters, Serializable so the bean can travel as an
 * Intent extra.
 */
package com.ixvovex.best.data

import java.io.Serializable

class VideoBean(private val title: String, private val content: String, private val src: String) : Serializable {
    fun getTitle(): String = title

    fun getContent(): String = content

    fun getSrc(): String = src
}
