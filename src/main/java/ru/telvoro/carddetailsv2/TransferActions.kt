/*
 * Opens a transfer with no arguments, or transfers to a given Account for a card id.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.account.Account

interface TransferActions {
    fun openTransfer()
    fun transferToAccount(account: Account, cardId: Long)
}
