/*
 * Prepares the payment screen. It shows Loading, loads the account through the interactor, reads
 * the current account state and then publishes a Payment state with the source accounts and index
 * 0.
 */
package quasaTia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState

class InitialDataLoadLambda(
    private val owner: QuasaTiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateState(QuasaTiaViewState.Loading)
        val initialData = owner.interactor.loadBraviTroAccount()
        // Reads the state flow's current value once instead of collecting it, and the cast throws
        // if that value is not a SimpleLce.
        val activated = (owner.accountStateProvider.observeAccountState().value as SimpleLce<*>).data()
        // Any data other than Activated, null included, aborts with an exception and leaves the
        // view state at Loading.
        if (activated !is BraviTroAccountState.Activated) {
            throw IllegalArgumentException("Required value was null.")
        }
        owner.updateState(
            QuasaTiaViewState.Payment(initialData.getSrcAccounts(), 0, accountState = activated)
        )
    }
}
