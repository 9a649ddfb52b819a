/*
 * Runs one of three callbacks chosen by caseIndex, each using the sql and args fields differently.
 * Cases 0 and 1 prepare sql on the given connection and bind every args value as a long. Case 0
 * then executes a single step, and case 1 maps each result row to an AttachmentDbEntity. Any other
 * caseIndex treats sql as an address and args as the suggestion list, and copies them into a
 * ChooseAddressState2.
 */
package app.callbacks

import androidx.sqlite.SQLiteConnection
import app.dbinfo.AttachmentDbEntity
import tortezo.state.ChooseAddressState2
import kotlin.collections.emptyList
import androidx.room.util.getColumnIndexOrThrow

// Parameterised attachment queries and an address state copy, chosen by caseIndex.
class SqlFileQueryFunction(
    @JvmField val caseIndex: Int,
    @JvmField val sql: String,
    @JvmField val args: ArrayList<Any?>
) : Function1<Any?, Any?> {
    /**
     * In the two SQL cases the statement is closed in finally, whether binding, lookup and
     * stepping succeed or throw.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val _connection2 = p as SQLiteConnection
                val _stmt2 =
                    _connection2.prepare(sql)
                try {
                    // Bind parameters are 1-based.
                    for ((_bindIdx, _bindArg) in args.withIndex()) {
                        // Every argument must be a Number. For args [5, 7], 5 is bound to ?1 and 7
                        // to ?2. A null or non-numeric entry throws before the statement runs, and
                        // fractional values are truncated by toLong().
                        _stmt2.bindLong(_bindIdx + 1, (_bindArg as Number).toLong())
                    }
                    // A single step executes the statement. Nothing is read from it, and the
                    // result is Unit.
                    _stmt2.step()
                    return Unit
                } finally {
                    _stmt2.close()
                }
            }
            1 -> {
                val _connection2 = p as SQLiteConnection
                val _stmt2 =
                    _connection2.prepare(sql)
                val _result2: MutableList<AttachmentDbEntity> = ArrayList<AttachmentDbEntity>()
                try {
                    for ((_bindIdx, _bindArg) in args.withIndex()) {
                        _stmt2.bindLong(_bindIdx + 1, (_bindArg as Number).toLong())
                    }
                    // Columns are looked up after binding and before the first step. The query
                    // must return every listed column, or the lookup throws.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt2, "messageId")
                    val _columnIndexOfFileDmsId: Int = getColumnIndexOrThrow(_stmt2, "fileDmsId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
                    val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt2, "extension")
                    val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt2, "size")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt2, "status")
                    while (_stmt2.step()) {
                        val _item: AttachmentDbEntity
                        val _tmpId: Long
                        _tmpId = _stmt2.getLong(_columnIndexOfId)
                        val _tmpMessageId: Long
                        _tmpMessageId = _stmt2.getLong(_columnIndexOfMessageId)
                        val _tmpFileDmsId: String
                        _tmpFileDmsId = _stmt2.getText(_columnIndexOfFileDmsId)
                        val _tmpName: String
                        _tmpName = _stmt2.getText(_columnIndexOfName)
                        // extension is the only value read here that is declared nullable.
                        val _tmpExtension: String?
                        _tmpExtension = _stmt2.getText(_columnIndexOfExtension)
                        val _tmpSize: Long
                        _tmpSize = _stmt2.getLong(_columnIndexOfSize)
                        val _tmpStatus: String
                        _tmpStatus = _stmt2.getText(_columnIndexOfStatus)
                        // status is passed ahead of size, unlike the read order above. This order
                        // must stay in step with AttachmentDbEntity's constructor parameters.
                        val _item_1: AttachmentDbEntity =
                            AttachmentDbEntity(
                                _tmpId,
                                _tmpMessageId,
                                _tmpFileDmsId,
                                _tmpName,
                                _tmpExtension,
                                _tmpStatus,
                                _tmpSize
                            )
                        _item = _item_1
                        _result2.add(_item)
                    }
                } finally {
                    _stmt2.close()
                }
                return _result2
            }
            else -> {
                // Resets the address search: address and suggestions come from the fields,
                // variants become empty, and the chosen entity and error are cleared.
                val state = p as ChooseAddressState2
                val root =
                    state.copy(
                        address = sql,
                        variants = emptyList(),
                        suggestAddressList = args,
                        chosenEntity = null,
                        errorStringId = null
                    )
                
                return root
            }
        }
    }
}
