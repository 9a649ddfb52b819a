/*
 * Contract for opening an account's incoming or outgoing transfers.
 */
package ru.telvoro.ralbevan

import ru.telvoro.businessmodel.account.Account

interface AccountTransfersActions {
    fun openIncomingTransfers(account: Account)
    fun openOutgoingTransfers(account: Account)
}
