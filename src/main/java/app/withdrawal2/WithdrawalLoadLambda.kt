/*
 * Holds the shared loaders and the two entry points for the partial-withdrawal screens. Each entry
 * point first publishes a successful result with null data, then runs its builder inside
 * CoroutineScopeUtils.withScope. The builder uses that scope for its parallel async loads.
 */
package app.withdrawal2

import app.coroutines12.CoroutineScopeUtils
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.PartialWithdrawInfoEntity

/**
 * Keeps only the accounts whose currency equals the view model's currency, so the list can be
 * empty.
 */
internal suspend fun AldaViaViewModel.loadAccountsInCurrency(): List<Account> =
    bankAccountsInteractor.loadAccounts(false)
        .filter { it.currency == currency }

internal suspend fun AldaViaViewModel.startPartialWithdrawState() {
    // Empty result first, the data is filled in once loaded
    this@startPartialWithdrawState.updateState(StateUpdate(ResultHolder(Result.success(null as StateData2?))))
    CoroutineScopeUtils.withScope {
        this@startPartialWithdrawState.partialWithdrawState(this)
    }
}

/**
 * Returns the PartialWithdrawInfoEntity that cancelWithdrawal gives for this contract;
 * partialWithdrawDetails uses it as its details load.
 */
internal suspend fun AldaViaViewModel.cancelWithdrawalRequest(): PartialWithdrawInfoEntity =
    withdrawalRepository.cancelWithdrawal(contract.id)

internal suspend fun AldaViaViewModel.startPartialWithdrawDetails() {
    // Empty result first, the data is filled in once loaded
    this@startPartialWithdrawDetails.updateState(StateUpdate(ResultHolder(Result.success(null as StateData2?))))
    CoroutineScopeUtils.withScope {
        this@startPartialWithdrawDetails.partialWithdrawDetails(this)
    }
}
