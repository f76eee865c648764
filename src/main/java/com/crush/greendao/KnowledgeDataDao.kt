/*
 * Maps KnowledgeData to the KNOWLEDGE_DATA table for greenDAO. Properties, createTable, bindValues
 * and readEntity all keep one column order: id, then title, author, time, subTitle, desc, type and
 * image. Writes bind the id at index 1 and the seven texts at 2 to 8. Reads take the id at the
 * cursor offset and the texts at offset plus 1 to 7. After an insert, greenDAO passes the new row
 * id to updateKeyAfterInsert, and hasKey tells stored entities from new ones.
 */
package com.crush.greendao

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.ixvovex.model.data.KnowledgeData
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.database.StandardDatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

class KnowledgeDataDao(config: DaoConfig, daoSession: DaoSession) : AbstractDao<KnowledgeData, Long>(config, daoSession) {

    object Properties {
        /**
         * Boxed Long so the key can be null; this is the only primary-key property, and it is
         * stored in the _id column.
         */
        @JvmField val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField val Title = Property(1, String::class.java, "title", false, "TITLE")
        @JvmField val Author = Property(2, String::class.java, "author", false, "AUTHOR")
        @JvmField val Time = Property(3, String::class.java, "time", false, "TIME")
        @JvmField val SubTitle = Property(4, String::class.java, "subTitle", false, "SUB_TITLE")
        @JvmField val Desc = Property(5, String::class.java, "desc", false, "DESC")
        @JvmField val Type = Property(6, String::class.java, "type", false, "TYPE")
        @JvmField val Image = Property(7, String::class.java, "image", false, "IMAGE")
    }

    override fun bindValues(stmt: DatabaseStatement, entity: KnowledgeData) {
        // greenDAO reuses statements, so old values are cleared first; a null id then leaves index
        // 1 NULL, and SQLite picks the row id.
        stmt.clearBindings()
        entity.id?.let { stmt.bindLong(1, it) }
        // Index i + 2 follows the list order: author, at position 1, binds to index 3, the AUTHOR
        // column.
        listOf(entity.title, entity.author, entity.time, entity.subTitle, entity.desc, entity.type, entity.image)
            .forEachIndexed { i, text -> stmt.bindString(i + 2, text) }
    }

    override fun bindValues(stmt: SQLiteStatement, entity: KnowledgeData) = bindValues(StandardDatabaseStatement(stmt), entity)

    override fun readKey(cursor: Cursor, offset: Int): Long? = if (cursor.isNull(offset)) null else cursor.getLong(offset)

    override fun readEntity(cursor: Cursor, offset: Int): KnowledgeData {
        // NULL text columns come back as empty strings, because KnowledgeData's text fields are
        // non-null.
        val text = { column: Int -> cursor.getString(offset + column) ?: "" }
        return KnowledgeData(readKey(cursor, offset), text(1), text(2), text(3), text(4), text(5), text(6), text(7))
    }

    override fun readEntity(cursor: Cursor, entity: KnowledgeData, offset: Int) {
        // Reads into a new object and copies every field, so the passed entity ends up matching
        // the row exactly.
        val read = readEntity(cursor, offset)
        entity.id = read.id
        entity.title = read.title
        entity.author = read.author
        entity.time = read.time
        entity.subTitle = read.subTitle
        entity.desc = read.desc
        entity.type = read.type
        entity.image = read.image
    }

    override fun updateKeyAfterInsert(entity: KnowledgeData, rowId: Long): Long {
        entity.id = rowId
        return rowId
    }

    override fun getKey(entity: KnowledgeData): Long? = entity.id

    override fun hasKey(entity: KnowledgeData) = entity.id != null

    override fun isEntityUpdateable() = true

    companion object {
        const val TABLENAME = "KNOWLEDGE_DATA"

        fun createTable(db: Database, ifNotExists: Boolean) {
            db.execSQL("CREATE TABLE ${if (ifNotExists) "IF NOT EXISTS " else ""}\"KNOWLEDGE_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"TITLE\" TEXT,\"AUTHOR\" TEXT,\"TIME\" TEXT,\"SUB_TITLE\" TEXT,\"DESC\" TEXT,\"TYPE\" TEXT,\"IMAGE\" TEXT);")
        }
    }
}
