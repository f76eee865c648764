/*
 * Builds one KnowledgeDataDao per session and registers it under KnowledgeData, so the session's
 * generic entity calls reach it.
 */
package com.crush.greendao

import com.ixvovex.model.data.KnowledgeData
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

class DaoSession(db: Database, type: IdentityScopeType, daoConfigMap: Map<Class<out AbstractDao<*, *>>, DaoConfig>) :
    AbstractDaoSession(db) {
    /**
     * Clones the master's config before setting the identity scope, so sessions never share one
     * entity cache; getValue throws if the DAO class was never registered.
     */
    val knowledgeDataDao = KnowledgeDataDao(daoConfigMap.getValue(KnowledgeDataDao::class.java).clone().apply { initIdentityScope(type) }, this)

    init {
        registerDao(KnowledgeData::class.java, knowledgeDataDao)
    }
}
