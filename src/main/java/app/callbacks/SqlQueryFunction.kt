/*
 * Runs one of four callbacks chosen by caseIndex over the same sql and args fields. Cases 0 and 1
 * prepare sql on the given connection and bind each args value as a long. Case 0 then runs a
 * single step, and case 1 reads every row into MessageDbEntity objects. Any other caseIndex reuses
 * the fields as plain values copied into certificate picker state or requisites state. The
 * secondary constructor fixes caseIndex to 2, so instances built with args first always produce
 * the certificate picker copy.
 */
package app.callbacks

import androidx.sqlite.SQLiteConnection
import app.state4.RequisitesState
import certificates.CertificatePickerState
import app.dbinfo.MessageDbEntity
import androidx.room.util.getColumnIndexOrThrow

// Parameterised message queries and state copies, chosen by caseIndex.
class SqlQueryFunction(
    @JvmField val sql: String,
    @JvmField val args: List<Any?>,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes args before sql, then forwards both in primary-constructor order with caseIndex 2.
     */
    constructor(args: List<Any?>, sql: String) : this(sql, args, 2)

    /**
     * Cases 0 and 1 close the statement in finally, so it is released even when binding, a column
     * lookup or stepping throws.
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
                        // Each argument must be a Number and is bound as a long. For args [3, 8],
                        // ?1 gets 3 and ?2 gets 8. A null or non-numeric entry throws before
                        // execution.
                        _stmt2.bindLong(_bindIdx + 1, (_bindArg as Number).toLong())
                    }
                    // One step executes the statement. Nothing is read back, and Unit is returned.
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
                val _result2: MutableList<MessageDbEntity> = ArrayList<MessageDbEntity>()
                try {
                    for ((_bindIdx, _bindArg) in args.withIndex()) {
                        _stmt2.bindLong(_bindIdx + 1, (_bindArg as Number).toLong())
                    }
                    // Indices are resolved after binding and before stepping. Every listed column
                    // must be in the result, or the lookup throws.
                    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt2, "dialogId")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt2, "text")
                    val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_stmt2, "senderName")
                    val _columnIndexOfSentDate: Int = getColumnIndexOrThrow(_stmt2, "sentDate")
                    val _columnIndexOfMessageDirection: Int =
                        getColumnIndexOrThrow(_stmt2, "messageDirection")
                    val _columnIndexOfSignRequiredBeforeDate: Int =
                        getColumnIndexOrThrow(_stmt2, "signRequiredBeforeDate")
                    val _columnIndexOfSign: Int = getColumnIndexOrThrow(_stmt2, "sign")
                    val _columnIndexOfImportant: Int = getColumnIndexOrThrow(_stmt2, "important")
                    val _columnIndexOfReadByClient: Int = getColumnIndexOrThrow(_stmt2, "readByClient")
                    val _columnIndexOfSignStatus: Int = getColumnIndexOrThrow(_stmt2, "signStatus")
                    // Each step reads one row until step() returns false, so a query with no
                    // matches returns an empty list.
                    while (_stmt2.step()) {
                        val _item: MessageDbEntity
                        _item = MessageDbEntity()
                        val _tmp_1: Long
                        _tmp_1 = _stmt2.getLong(_columnIndexOfMessageId)
                        _item.messageId = _tmp_1
                        val _tmp_2: Long
                        _tmp_2 = _stmt2.getLong(_columnIndexOfDialogId)
                        _item.dialogId = _tmp_2
                        val _tmp_3: String
                        _tmp_3 = _stmt2.getText(_columnIndexOfText)
                        _item.text = _tmp_3
                        val _tmp_4: String
                        _tmp_4 = _stmt2.getText(_columnIndexOfSenderName)
                        _item.senderName = _tmp_4
                        val _tmp_5: Long
                        _tmp_5 = _stmt2.getLong(_columnIndexOfSentDate)
                        _item.sentDate = _tmp_5
                        val _tmp_6: String
                        _tmp_6 = _stmt2.getText(_columnIndexOfMessageDirection)
                        _item.messageDirection = _tmp_6
                        val _tmp_7: Long
                        _tmp_7 = _stmt2.getLong(_columnIndexOfSignRequiredBeforeDate)
                        _item.signRequiredBeforeDate = _tmp_7
                        val _tmp_8: String
                        _tmp_8 = _stmt2.getText(_columnIndexOfSign)
                        _item.sign = _tmp_8
                        val _tmp_9: Boolean
                        val _tmp_10: Int
                        // important and readByClient are stored as integers. Any nonzero value
                        // reads as true, and only 0 reads as false.
                        _tmp_10 = _stmt2.getLong(_columnIndexOfImportant).toInt()
                        _tmp_9 = _tmp_10 != 0
                        _item.important = _tmp_9
                        val _tmp_11: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _stmt2.getLong(_columnIndexOfReadByClient).toInt()
                        _tmp_11 = _tmp_12 != 0
                        _item.readByClient = _tmp_11
                        val _tmp_13: String
                        _tmp_13 = _stmt2.getText(_columnIndexOfSignStatus)
                        _item.signStatus = _tmp_13
                        _result2.add(_item)
                    }
                } finally {
                    _stmt2.close()
                }
                return _result2
            }
            2 -> {
                val it = p as CertificatePickerState
                // Here sql supplies the category name and args the certificate list. All other
                // fields of the state are kept as they are.
                return it.copy(
                    categoryName = sql,
                    certificateList = args
                )
            }
            else -> {
                val it = p as RequisitesState
                // Reached for any caseIndex other than 0, 1 or 2, negatives included. It clears
                // requisiteType and loading, sets value from sql, and sets keyboardOptions from
                // args.
                return it.copy(
                    requisiteType = null,
                    value = sql,
                    loading = false,
                    keyboardOptions = args
                )
            }
        }
    }
}
