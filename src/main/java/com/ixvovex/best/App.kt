/*
 * Opens the database and seeds the articles before any activity is created, since
 * Application.onCreate runs first.
 */
package com.ixvovex.best

import android.app.Application
import com.ixvovex.model.manager.ThirdLibManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ThirdLibManager.init(this)
    }
}
