/*
 * Declares one call that opens a dispute from a transaction list that may be null, plus a
 * description text.
 */
package ru.telvoro.securebankmoneyblock

import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

interface DisputeActions {

    fun openDispute(transactionListEntity: TransactionListEntity?, description: String)
}
