/*
 * Formats epoch milliseconds in the default time zone, making a new formatter on every call.
 */
package com.ixvovex.best.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CalendarUtil {
    fun getDateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))
}
