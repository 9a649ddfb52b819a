/*
 * Room insertion adapter that serves five tables through one class. The index picks both the SQL
 * in createQuery and the column binding in bind, so for a given index the two must agree. Index 0
 * writes telemetry Message rows, 1 writes Span rows, and 2, 3 and any other value write
 * WorkManager Dependency, WorkName and WorkTag rows. Nullable fields bind SQL NULL, and
 * placeholders are numbered from 1 in the column order of the query.
 */
package database.insert

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkTag
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import telemetry.model.Message
import telemetry.model.Span

class DatabaseInsertAdapter : EntityInsertionAdapter<Any> {
    /**
     * Selects the table; it is set once in either constructor and read by both createQuery and
     * bind.
     */
    private val index: Int

    constructor(database: WorkDatabase_Impl, index: Int) : super(database) {
        this.index = index
    }

    /**
     * The owner argument is not stored; only db and index are used.
     */
    constructor(owner: Any?, db: RoomDatabase, index: Int) : super(db) {
        this.index = index
    }

    override fun createQuery(): String {
        when(index) {
            // nullif(?, 0) stores NULL when the bound id is 0, so id 0 becomes NULL while id 7
            // stays 7. OR ABORT makes a constraint violation fail the statement with an exception.
            0 -> return "INSERT OR ABORT INTO `messages` (`id`,`logLevel`,`message`,`time`,`stackTrace`,`mobileSubSystem`) VALUES (nullif(?, 0),?,?,?,?,?)"
            // OR IGNORE silently skips a row that breaks a constraint, unlike the messages query,
            // which aborts; the Work queries below behave the same way.
            1 -> return "INSERT OR IGNORE INTO `spans` (`spanId`,`traceId`,`parentSpanId`,`name`,`startTime`,`endTime`,`attributes`) VALUES (?,?,?,?,?,?,?)"
            2 -> return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
            3 -> return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
            else -> return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        }
    }

    /**
     * Binds one value per placeholder of the query for the same index. The value is cast to that
     * index's entity type, so a mismatched object throws ClassCastException.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        val entity: Any
        var workSpecId: String?
        var workSpecId2: String?
        when(index) {
            0 -> {
                val value = value as Message
                statement.bindLong(1, value.id)
                statement.bindString(2, value.logLevel.name)
                statement.bindString(3, value.message)
                statement.bindLong(4, value.time)
                workSpecId = value.stackTrace
                if(workSpecId == null)
                    statement.bindNull(5)
                else
                    statement.bindString(5, workSpecId)
                workSpecId = value.mobileSubSystem
                if(workSpecId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, workSpecId)
                    return
                }
            }
            1 -> {
                val value = value as Span
                statement.bindString(1, value.spanId)
                workSpecId = value.traceId
                if(workSpecId == null)
                    statement.bindNull(2)
                else
                    statement.bindString(2, workSpecId)
                workSpecId = value.parentSpanId
                if(workSpecId == null)
                    statement.bindNull(3)
                else
                    statement.bindString(3, workSpecId)
                statement.bindString(4, value.name)
                statement.bindLong(5, value.startTime)
                // Only endTime is nullable among the two times, so an unfinished span gets NULL in
                // column 6 while startTime is always bound.
                val endTime = value.endTime
                if(endTime == null)
                    statement.bindNull(6)
                else
                    statement.bindLong(6, endTime)
                val attributes = value.attributes
                // Attributes are stored as JSON text by a nullable string-map serializer. A null
                // map encodes to the JSON literal null rather than SQL NULL, and the map {a=1}
                // becomes {"a":"1"}.
                statement.bindString(7, Json.encodeToString(MapSerializer(String.serializer(), String.serializer()).nullable, attributes))
            }
            2 -> {
                entity = value as Dependency
                workSpecId = entity.workSpecId
                if(workSpecId == null)
                    statement.bindNull(1)
                else
                    statement.bindString(1, workSpecId)
                workSpecId2 = entity.prerequisiteId
                if(workSpecId2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, workSpecId2)
                }
            }
            3 -> {
                entity = value as WorkName
                workSpecId2 = entity.name
                if(workSpecId2 == null)
                    statement.bindNull(1)
                else
                    statement.bindString(1, workSpecId2)
                workSpecId2 = entity.workSpecId
                if(workSpecId2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, workSpecId2)
                }
            }
            else -> {
                // Any index outside 0 to 3 lands here, matching the WorkTag query from the else
                // branch of createQuery.
                entity = value as WorkTag
                workSpecId2 = entity.tag
                if(workSpecId2 == null)
                    statement.bindNull(1)
                else
                    statement.bindString(1, workSpecId2)
                workSpecId2 = entity.workSpecId
                if(workSpecId2 == null)
                    statement.bindNull(2)
                else
                    statement.bindString(2, workSpecId2)
            }
        }
    }
}
