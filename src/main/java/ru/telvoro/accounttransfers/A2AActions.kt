/*
 * Callbacks for a transfer flow: one submits a transfer for an account with a confirmation flag,
 * the other reports an entered amount; the amount and both account ids may be null.
 */
package ru.telvoro.accounttransfers

import ru.telvoro.businessmodel.account.Account

interface A2AActions {

    fun onTransferSubmitted(title: String, account: Account, amount: Double?, confirmed: Boolean)

    fun onAmountEntered(fromId: Long?, toId: Long?, amount: Double?)
}
