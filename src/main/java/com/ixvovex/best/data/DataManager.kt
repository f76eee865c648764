/*
 * Loads video and game lists by reading a JSON array from an app asset and parsing it with one
 * lazily created Gson instance. Each call replaces the stored list with a new one, so a list
 * returned earlier is not changed by a later load.
 */
package com.ixvovex.best.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStreamReader

object DataManager {
    private val gson by lazy { Gson() }
    private var mVideoList = mutableListOf<VideoBean>()
    private var mGameList = mutableListOf<GameBean>()

    fun getVideoList(context: Context): List<VideoBean> {
        mVideoList = mutableListOf()
        val jsonArray = InputStreamReader(context.assets.open("video.json")).use {
            gson.fromJson<List<VideoBean>>(it, object : TypeToken<ArrayList<VideoBean>>() {}.type)
        }
        mVideoList.addAll(jsonArray)
        return mVideoList
    }

    fun getGameList(context: Context, name: String): MutableList<GameBean> {
        mGameList = mutableListOf()
        // The asset name is built from the argument, so "bicycle" reads bicycle.json, and a
        // missing file makes assets.open throw.
        val jsonArray = InputStreamReader(context.assets.open("$name.json")).use {
            gson.fromJson<List<GameBean>>(it, object : TypeToken<ArrayList<GameBean>>() {}.type)
        }
        mGameList.addAll(jsonArray)
        return mGameList
    }
}
