/*
 * Keeps one MutableLiveData per key in a process-wide singleton; the first call to with for a key
 * creates it, and type only fixes T for the cast.
 */
package com.ixvovex.model.util

import androidx.lifecycle.MutableLiveData

class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    companion object {
        private val instance = LiveDataBus()

        fun get(): LiveDataBus = instance
    }
}
