/*
 * Wraps one database action or one service start as a Callable, chosen by the integer kind given
 * at construction. Kinds 0, 1, 3 and 4 pass a Message, Span or list of either to an insert adapter
 * on a MessageDaoImpl or SpanDaoImpl, inside a transaction. Kinds 2 and 5 run the query held in
 * argument and turn each cursor row into a Message or Span. Kind 6 maps rows to WorkInfoPojo
 * inside a transaction, filling tags and progress lists first, and any other kind starts the
 * messaging service. receiver and argument are cast in call according to kind, so a pair that does
 * not match the kind fails with ClassCastException only when call runs.
 */
package database.insert

import android.content.Context
import android.content.Intent
import androidx.room.x0_2
import androidx.work.a_2
import androidx.work.b0_2
import androidx.work.e_2
import androidx.work.g_2
import androidx.work.t_2
import app.connection.StringUtils
import app.tortania.transactions.WorkUtils
import app.work2.WorkInfoPojo
import app.work2.WorkSpecDaoImpl
import com.google.firebase.messaging.ServiceStarter
import dbquery.LazyFactory
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import telemetry.model.LogLevel
import telemetry.model.Message
import telemetry.model.Span
import java.util.concurrent.Callable

/**
 * receiver is the DAO, or the Intent in the else branch, and argument is the entity, list, query
 * object or Context that the branch casts it to; nothing checks at construction that kind,
 * receiver and argument agree.
 */
class DaoCallable(
    val kind: Int,
    val receiver: Any,
    val argument: Any?,
) : Callable<Any> {

    /**
     * Builds the service-start case: kind 7 reaches the else branch of call, which stores the
     * Intent as receiver and the Context as argument, the reverse of the parameter order here.
     */
    constructor(context: Context, intent: Intent) : this(7, intent, context)

    @Throws(
        Exception::class,
    )
    /**
     * Returns Unit for the four insert kinds, an ArrayList for the three query kinds, and whatever
     * startMessagingService returns otherwise.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val impl = receiver as MessageDaoImpl
                // beginTransaction comes before try so the endTransaction in finally always pairs
                // with it; if insert throws, setTransactionSuccessful is skipped and ending the
                // transaction rolls the insert back.
                impl.database.beginTransaction()
                try {
                    impl.messageInserter.insert(argument as Message)
                    impl.database.setTransactionSuccessful()
                    return Unit
                } finally {
                    impl.database.endTransaction()
                }
            }
            1 -> {
                val impl = receiver as MessageDaoImpl
                impl.database.beginTransaction()
                try {
                    // The whole list goes through one batch adapter call in a single transaction,
                    // so an exception on any element leaves none of the list committed.
                    impl.messageBatchInserter.insert(argument as List<Message>)
                    impl.database.setTransactionSuccessful()
                    return Unit
                } finally {
                    impl.database.endTransaction()
                }
            }
            2 -> {
                val impl = receiver as MessageDaoImpl
                val sql = argument as x0_2
                val resultList = LazyFactory.query(impl.database, sql, false)
                try {
                    // Columns are looked up by name once, before the loop, so the mapping does not
                    // depend on the column order that SELECT * returns.
                    val idIdx = StringUtils.columnIndexOf(resultList, "id")
                    val logLevelIdx = StringUtils.columnIndexOf(resultList, "logLevel")
                    val messageIdx = StringUtils.columnIndexOf(resultList, "message")
                    val timeIdx = StringUtils.columnIndexOf(resultList, "time")
                    val stackTraceIdx = StringUtils.columnIndexOf(resultList, "stackTrace")
                    val mobileSubSystemIdx = StringUtils.columnIndexOf(resultList, "mobileSubSystem")
                    // Capacity is the row count, so the list does not grow while filling; a query
                    // with no rows returns an empty list.
                    val result = ArrayList<Message>(resultList.count)
                    while (resultList.moveToNext()) {
                        val id = resultList.getLong(idIdx)
                        val _tmp: String = resultList.getString(logLevelIdx)
                        // logLevel is stored as the enum name text; any other value, for example a
                        // lowercase "info", aborts the whole query with IllegalArgumentException
                        // instead of skipping that row.
                        val logLevel = when (_tmp) {
                            "DEBUG" -> LogLevel.DEBUG
                            "INFO" -> LogLevel.INFO
                            "WARN" -> LogLevel.WARN
                            "ERROR" -> LogLevel.ERROR
                            "CRASH" -> LogLevel.CRASH
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: ${_tmp}"
                            )
                        }
                        val _tmp_1 = resultList.getString(messageIdx)
                        val time = resultList.getLong(timeIdx)
                        // stackTrace and mobileSubSystem are nullable columns, so isNull is
                        // checked before reading; message and time are read directly.
                        val _tmp_2 = if (resultList.isNull(stackTraceIdx)) null else resultList.getString(stackTraceIdx)
                        val _tmp_3 = if (resultList.isNull(mobileSubSystemIdx)) null else resultList.getString(mobileSubSystemIdx)
                        result.add(
                            Message(
                                id = id,
                                logLevel = logLevel!!,
                                message = _tmp_1,
                                time = time,
                                stackTrace = _tmp_2,
                                mobileSubSystem = _tmp_3
                            )
                        )
                    }
                    return result
                } finally {
                    // The cursor is closed and the query argument released here whether mapping
                    // returns or throws.
                    resultList.close()
                    sql.release()
                }
            }
            3 -> {
                val impl = receiver as SpanDaoImpl
                impl.database.beginTransaction()
                try {
                    impl.spanInserter.insert(argument as Span)
                    impl.database.setTransactionSuccessful()
                    return Unit
                } finally {
                    impl.database.endTransaction()
                }
            }
            4 -> {
                val impl = receiver as SpanDaoImpl
                impl.database.beginTransaction()
                try {
                    impl.spanBatchInserter.insert(argument as List<Span>)
                    impl.database.setTransactionSuccessful()
                    return Unit
                } finally {
                    impl.database.endTransaction()
                }
            }
            5 -> {
                val impl = receiver as SpanDaoImpl
                val sql = argument as x0_2
                val resultList = LazyFactory.query(impl.database, sql, false)
                try {
                    // Columns are found by name once before the loop, as in the message query.
                    val spanIdIdx = StringUtils.columnIndexOf(resultList, "spanId")
                    val traceIdIdx = StringUtils.columnIndexOf(resultList, "traceId")
                    val parentSpanIdIdx = StringUtils.columnIndexOf(resultList, "parentSpanId")
                    val nameIdx = StringUtils.columnIndexOf(resultList, "name")
                    val startTimeIdx = StringUtils.columnIndexOf(resultList, "startTime")
                    val endTimeIdx = StringUtils.columnIndexOf(resultList, "endTime")
                    val attributesIdx = StringUtils.columnIndexOf(resultList, "attributes")
                    val result = ArrayList<Span>(resultList.count)
                    while (resultList.moveToNext()) {
                        val _tmp = resultList.getString(spanIdIdx)
                        // traceId, parentSpanId and endTime may be null; endTime is read as a Long
                        // only when present, so a row without one yields a Span with a null
                        // endTime.
                        val _tmp_1 = if (resultList.isNull(traceIdIdx)) null else resultList.getString(traceIdIdx)
                        val _tmp_2 = if (resultList.isNull(parentSpanIdIdx)) null else resultList.getString(parentSpanIdIdx)
                        val _tmp_3 = resultList.getString(nameIdx)
                        val _tmp_4 = resultList.getLong(startTimeIdx)
                        val _tmp_5 = if (resultList.isNull(endTimeIdx)) null else resultList.getLong(endTimeIdx)
                        // A malformed attributes string makes decodeFromString throw and aborts
                        // the whole query; rows that existed before the column was added get the
                        // text '{}' from the SchemaMigration default and decode to an empty map.
                        val _tmp_6: String = resultList.getString(attributesIdx)
                        // attributes are stored as a JSON object of string keys to string values
                        val _tmp_7 = Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), _tmp_6) as Map<String, String>
                        result.add(
                            Span(
                                spanId = _tmp,
                                traceId = _tmp_1,
                                parentSpanId = _tmp_2,
                                name = _tmp_3,
                                startTime = _tmp_4,
                                endTime = _tmp_5,
                                attributes = _tmp_7
                            )
                        )
                    }
                    return result
                } finally {
                    resultList.close()
                    sql.release()
                }
            }
            // Unlike kinds 2 and 5, this query runs inside a transaction, so the main rows and the
            // tag and progress fills share it, and it is committed only after every row maps.
            6 -> {
                val impl = receiver as WorkSpecDaoImpl
                impl.database.beginTransaction()
                try {
                    val sql = argument as x0_2
                    val resultList = LazyFactory.query(impl.database, sql, true)
                    try {
                        // First pass: one empty list per id from column 0, so fillTags and
                        // fillProgress have every key to fill; a repeated id reuses the list
                        // already in the map.
                        val _collectionTags = HashMap<String, ArrayList<String>>()
                        val _collectionProgress = HashMap<String, ArrayList<g_2>>()
                        while (resultList.moveToNext()) {
                            val _tmpKey = resultList.getString(0)
                            if (_collectionTags[_tmpKey] == null) {
                                _collectionTags.put(_tmpKey, ArrayList<String>())
                            }
                            val _tmpKey_1 = resultList.getString(0)
                            if (_collectionProgress[_tmpKey_1] == null) {
                                _collectionProgress.put(_tmpKey_1, ArrayList<g_2>())
                            }
                        }
                        // Rewinds to before the first row; without it the second loop's moveToNext
                        // would return false at once and the result would be empty.
                        resultList.moveToPosition(-1)
                        impl.fillTags(_collectionTags)
                        impl.fillProgress(_collectionProgress)
                        val _result = ArrayList<WorkInfoPojo>(resultList.count)
                        while (resultList.moveToNext()) {
                            val _item: WorkInfoPojo
                            val _tmpId: String?
                            if (resultList.isNull(0)) {
                                _tmpId = null
                            } else {
                                _tmpId = resultList.getString(0)
                            }
                            val _tmpState: b0_2
                            // From here columns are read by fixed position, not by name, so the
                            // query must select id, state, output, run attempt count and
                            // generation at 0 to 4, the constraint fields at 5 to 12, and the
                            // scheduling fields at 13 to 21.
                            _tmpState = WorkUtils.intToState(resultList.getInt(1))
                            val _tmpOutput: g_2?
                            val _tmp: ByteArray?
                            if (resultList.isNull(2)) {
                                _tmp = null
                            } else {
                                _tmp = resultList.getBlob(2)
                            }
                            _tmpOutput = g_2.a(_tmp)
                            val _tmpRunAttemptCount: Int
                            _tmpRunAttemptCount = resultList.getInt(3)
                            val _tmpGeneration: Int
                            _tmpGeneration = resultList.getInt(4)
                            val _tmpInitialDelay: Long
                            _tmpInitialDelay = resultList.getLong(13)
                            val _tmpIntervalDuration: Long
                            _tmpIntervalDuration = resultList.getLong(14)
                            val _tmpFlexDuration: Long
                            _tmpFlexDuration = resultList.getLong(15)
                            val _tmpBackoffPolicy: a_2
                            _tmpBackoffPolicy = WorkUtils.intToBackoffPolicy(resultList.getInt(16))
                            val _tmpBackoffDelay: Long
                            _tmpBackoffDelay = resultList.getLong(17)
                            val _tmpLastEnqueueTime: Long
                            _tmpLastEnqueueTime = resultList.getLong(18)
                            val _tmpPeriodCount: Int
                            _tmpPeriodCount = resultList.getInt(19)
                            val _tmpNextScheduleTimeOverride: Long
                            _tmpNextScheduleTimeOverride = resultList.getLong(20)
                            val _tmpStopReason: Int
                            _tmpStopReason = resultList.getInt(21)
                            val _tmpConstraints: e_2
                            val _tmpNetworkType: t_2
                            _tmpNetworkType = WorkUtils.intToNetworkType(resultList.getInt(5))
                            val _tmpRequiresCharging: Boolean
                            // Booleans are stored as integers; any nonzero value, for example 2,
                            // reads as true.
                            _tmpRequiresCharging = resultList.getInt(6) != 0
                            val _tmpRequiresDeviceIdle: Boolean
                            _tmpRequiresDeviceIdle = resultList.getInt(7) != 0
                            val _tmpRequiresBatteryNotLow: Boolean
                            _tmpRequiresBatteryNotLow = resultList.getInt(8) != 0
                            val _tmpRequiresStorageNotLow: Boolean
                            _tmpRequiresStorageNotLow = resultList.getInt(9) != 0
                            val _tmpContentUpdateDelayMillis: Long
                            _tmpContentUpdateDelayMillis = resultList.getLong(10)
                            val _tmpContentMaxDelayMillis: Long
                            _tmpContentMaxDelayMillis = resultList.getLong(11)
                            val _tmp_1: ByteArray?
                            if (resultList.isNull(12)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = resultList.getBlob(12)
                            }
                            val _tmpContentUriTriggers = WorkUtils.deserializeTriggers(_tmp_1)
                            _tmpConstraints = e_2(
                                _tmpNetworkType,
                                _tmpRequiresCharging,
                                _tmpRequiresDeviceIdle,
                                _tmpRequiresBatteryNotLow,
                                _tmpRequiresStorageNotLow,
                                _tmpContentUpdateDelayMillis,
                                _tmpContentMaxDelayMillis,
                                _tmpContentUriTriggers
                            )
                            val _tmpTagsCollection: ArrayList<String>?
                            val _tmpKey_2: String
                            _tmpKey_2 = resultList.getString(0)
                            // Uses the lists filled before this loop; a missing key falls back to
                            // a new empty list, so the pojo gets an empty list rather than null
                            // tags or progress.
                            _tmpTagsCollection = _collectionTags[_tmpKey_2]
                            val _tmpTags: List<String>?
                            if (_tmpTagsCollection == null) {
                                _tmpTags = ArrayList<String>()
                            } else {
                                _tmpTags = _tmpTagsCollection
                            }
                            val _tmpProgressCollection: ArrayList<g_2>?
                            val _tmpKey_3: String
                            _tmpKey_3 = resultList.getString(0)
                            _tmpProgressCollection = _collectionProgress[_tmpKey_3]
                            val _tmpProgress: List<g_2?>?
                            if (_tmpProgressCollection == null) {
                                _tmpProgress = ArrayList()
                            } else {
                                _tmpProgress = _tmpProgressCollection
                            }
                            _item = WorkInfoPojo(
                                _tmpId,
                                _tmpState,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelay,
                                _tmpLastEnqueueTime,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpStopReason,
                                _tmpTags,
                                _tmpProgress
                            )
                            _result.add(_item)
                        }
                        // Marked successful only after every row maps; if any row throws, the
                        // cursor is still closed by the inner finally before the outer finally
                        // ends the transaction.
                        impl.database.setTransactionSuccessful()
                        return _result
                    } finally {
                        resultList.close()
                    }
                } finally {
                    impl.database.endTransaction()
                }
            }
            else -> {
                // Reached for kind 7 from the secondary constructor and for any other kind not
                // matched above.
                val context = argument as Context
                val intent = receiver as Intent
                return ServiceStarter.getInstance().startMessagingService(context, intent)
            }
        }
    }

    /**
     * Only kind 6 releases its query object here, because its branch in call closes the cursor but
     * does not release the query, while kinds 2 and 5 release it in call; this runs only when the
     * object is collected.
     */
    protected fun finalize() {
        if (kind == 6) {
            (argument as x0_2).release()
            return
        }
    }
}
