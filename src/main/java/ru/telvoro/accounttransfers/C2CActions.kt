/*
 * Callbacks that report amount and recipient changes for an account id; the amount may be null.
 */
package ru.telvoro.accounttransfers

interface C2CActions {

    fun onC2CAmountChanged(accountId: Long, amount: Double?)

    fun onC2CRecipientChanged(accountId: Long, recipient: String)
}
