/*
 * Opens knowledge.db once, keeps the session for the life of the process, and hands it out through
 * getGreenDaoSession.
 */
package com.ixvovex.model.manager

import android.content.Context
import com.crush.greendao.DaoMaster
import com.crush.greendao.DaoSession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvovex.model.data.KnowledgeData
import java.io.InputStreamReader

object ThirdLibManager {
    /**
     * lateinit, so getGreenDaoSession throws if init has not run yet.
     */
    private lateinit var mDaoSession: DaoSession

    fun init(context: Context) {
        mDaoSession = DaoMaster(DaoMaster.OpenHelper(context, "knowledge.db").writableDb).newSession()
        val dao = mDaoSession.knowledgeDataDao
        // The articles ship in the assets and are stored on the first start.
        if (dao.count() == 0L) {
            val list = Gson().fromJson<List<KnowledgeData>>(
                InputStreamReader(context.assets.open("knowledge.json")),
                object : TypeToken<List<KnowledgeData>>() {}.type)
            // Inserts in one transaction, so a failure leaves the table empty and the next start
            // tries the seed again.
            dao.insertInTx(list)
        }
    }

    fun getGreenDaoSession(): DaoSession = mDaoSession
}
