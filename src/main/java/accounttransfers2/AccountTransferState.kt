package accounttransfers2

import app.actions3.UiHelpers
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

/**
 * loadZenbeTraState is typed UiHelpers, so either Secondary or LoadZenbeTraState fits.
 */
data class AccountTransferState(
    val entryPoint: String,
    val account: Account,
    val loadZenbeTraState: UiHelpers,
    val transferActionItems: List<Any>,
    val mobilePhone: String
) : CoreViewState
