/*
 * Sets up greenDAO for the knowledge table at schema version 1: the master registers
 * KnowledgeDataDao, OpenHelper creates the table in a new database, and every session gets the
 * shared config map.
 */
package com.crush.greendao

import android.content.Context
import org.greenrobot.greendao.AbstractDaoMaster
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType

class DaoMaster(db: Database) : AbstractDaoMaster(db, SCHEMA_VERSION) {
    init {
        registerDaoClass(KnowledgeDataDao::class.java)
    }

    override fun newSession() = DaoSession(db, IdentityScopeType.Session, daoConfigMap)

    override fun newSession(type: IdentityScopeType) = DaoSession(db, type, daoConfigMap)

    class OpenHelper(context: Context, name: String) : DatabaseOpenHelper(context, name, SCHEMA_VERSION) {
        // Passes false, so the statement fails if the table already exists; onCreate only runs
        // when the database file is new.
        override fun onCreate(db: Database) = KnowledgeDataDao.createTable(db, false)
    }

    companion object {
        const val SCHEMA_VERSION = 1
    }
}
