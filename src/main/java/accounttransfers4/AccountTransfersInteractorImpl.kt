/*
 * Keeps one account-transfers state that starts with a null success result, which the code treats
 * as loading. It refreshes that state through paymentsActions inside a scoped coroutine and
 * exposes it to observers as a read-only Flow. updatePayments copies the latest cached value, so
 * only the payments field changes and the other entity fields survive each update.
 */
package accounttransfers4

import app.coroutines.CoroutineLauncher
import app.flow.FlowUtils
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.accounttransfers.PaymentsActions
import ru.telvoro.accounttransfers.domain.entity.AccountTransfersEntity
import ru.telvoro.accounttransfers.domain.interactor.AccountTransfersInteractor

/**
 * [AccountTransfersInteractor] implementation
 */
class AccountTransfersInteractorImpl(
    internal val paymentsActions: PaymentsActions
) : AccountTransfersInteractor {
    private val paymentsState = FlowUtils.mutableStateOf(
        AccountTransfersEntity(payments = ResultHolder(Result.success(null)))
    )
    private suspend fun updatePayments(payments: ResultHolder<List<TransferInfoEntity>?>) {
        // Copying the first cached value, rather than building a new entity, keeps every field
        // other than payments unchanged.
        paymentsState.value = paymentsState.cachedValues().first().copy(payments = payments)
    }

    override suspend fun refreshAccounts(isUserAction: Boolean) {
        // A failed result is reset to the loading state before refreshing
        if (paymentsState.cachedValues().first().payments.isError())
            updatePayments(payments = ResultHolder(Result.success(null)))

        // The refresh result replaces payments whether it is a success or an error, so a failed
        // result stays visible until the next refresh call resets it.
        CoroutineLauncher.runScoped {
            val payments = paymentsActions.refreshPayments(isUserAction, this)
            updatePayments(payments = payments)
        }
    }

    override fun observeTransfers(): Flow<AccountTransfersEntity> =
        FlowUtils.asFlow(FlowUtils.readOnly(paymentsState))
}
