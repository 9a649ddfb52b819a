/*
 * Chooses the closing path for the current account from its balance and whether it is blocked. On
 * creation it reads the account state once, fetches the balance in a coroutine, and maps the two
 * values to one of four close states, replacing the initial BalanceLoading. The coroutine job is
 * kept so it can be cancelled when the view model is cleared. View events are ignored.
 */
package bravitro.closing

import app.ui.helpers3.AppHelpers
import java.math.BigDecimal
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.JalvaVanApiActions
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroCloseAccountState

class BraviTroCloseAccountViewModel(
    private val accountStateInteractor: DrAccountStateInteractor,
    private val jalvaVanApiActions: JalvaVanApiActions
) : BaseViewModel(
    BraviTroCloseAccountState.BalanceLoading
) {
    /**
     * Holds the balance request so onCleared can cancel it if it is still running.
     */
    private var stateJob: Job? = null

    init {
        // The state is read once here, so later changes to the account state flow do not update
        // this screen.
        val accountState =
            this.accountStateInteractor.getAccountState().stateFlow.value.getValue() as BraviTroAccountState?
        this.stateJob?.cancel(null)
        // The empty error handler swallows balance failures, so the state then stays
        // BalanceLoading.
        this.stateJob = this.launchCoroutine({ }) {
            updateCloseState(
                jalvaVanApiActions.getBalance(accountState),
                accountState is BraviTroAccountState.Blocked
            )
        }
    }

    /**
     * For example, a blocked account with a zero balance gives Close, an unblocked one with a zero
     * balance gives BlockFirst, a blocked one with money gives UnblockAndTransferFirst, and any
     * other case gives TransferFirst. Every state other than Blocked counts as unblocked.
     */
    fun updateCloseState(balance: BigDecimal, isBlocked: Boolean) {
        if (isBlocked && AppHelpers.isZero(balance)) {
            this.updateState(BraviTroCloseAccountState.Close)
        } else if (!isBlocked && AppHelpers.isZero(balance)) {
            this.updateState(BraviTroCloseAccountState.BlockFirst)
        } else if (isBlocked) {
            this.updateState(BraviTroCloseAccountState.UnblockAndTransferFirst)
        } else {
            this.updateState(BraviTroCloseAccountState.TransferFirst)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling after super.onCleared stops a balance request that is still running.
        this.stateJob?.cancel(null)
    }

    override fun perform(viewEvent: CoreViewEvent) {
    }
}
