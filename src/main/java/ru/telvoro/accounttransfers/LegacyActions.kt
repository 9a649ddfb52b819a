/*
 * Callbacks that report a sent transfer, given by integer type, account ids, currency and comment,
 * and an account selection.
 */
package ru.telvoro.accounttransfers

interface LegacyActions {

    fun onLegacyTransferSent(
        type: Int, fromId: Long, toId: Long, currency: String,
        comment: String
    )

    fun onLegacyAccountSelected(accountId: Long, name: String)
}
