/*
 * Both calls return a g0_2; the details call accepts a null Transaction and Card, while the
 * statement call requires a Transaction.
 */
package ru.telvoro.rmobile

import androidx.fragment.app.g0_2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.transaction.Transaction

interface TransactionDetailsActions {
    fun openTransactionDetails(transaction: Transaction?, card: Card?): g0_2
    fun openDetailedStatementFragment(transaction: Transaction): g0_2
}
