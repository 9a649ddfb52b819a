/*
 * Builds an AccountTransferState from an optional entry point and account, which default to an
 * empty string and Account(). The load state starts as TransferSimpleEvent.Secondary, with no
 * action items and an empty phone.
 */
package accounttransfers2

import ru.telvoro.businessmodel.account.Account

object AccountTransferStateFactory {
    fun create(
        entryPoint: String = "",
        account: Account = Account()
    ): AccountTransferState {
        return AccountTransferState(
            entryPoint = entryPoint,
            account = account,
            loadZenbeTraState = TransferSimpleEvent.Secondary,
            transferActionItems = emptyList(),
            mobilePhone = ""
        )
    }
}
