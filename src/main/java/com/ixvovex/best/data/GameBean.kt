/*
 * Holds one game under data; the four times are epoch seconds, and both classes are Serializable
 * so an Intent can carry them.
 */
package com.ixvovex.best.data

import java.io.Serializable

class GameBean(val data: Data) : Serializable {
    class Data(
        val name: String,
        val image_url: String,
        val organizer: String,
        val address: String,
        val introduction: String,
        val event_begin_time: Int,
        val event_end_time: Int,
        val apply_begin_time: Int,
        val apply_end_time: Int
    ) : Serializable
}
