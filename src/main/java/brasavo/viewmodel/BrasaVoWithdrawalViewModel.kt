/*
 * Runs the withdrawal screen. Loading fetches the status and the account list, and the mapper
 * turns both into the screen state. The button click calls setWithdrawal, opens a success screen,
 * and exits on its first result. The account click lets the user pick an account and stores it in
 * the Content state. setButtonLoading and selectAccount both cast the state to Content, so they
 * only work after a successful load.
 */
package brasavo.viewmodel

import app.brasavo.ui.ResourceStore
import app.brasavo.ui.WithdrawalAccountMapper
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.jalraria.SuccessScreenActions
import ru.telvoro.jalraria.domain.repo.JalraRiaRepository
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoCardAnalytics
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

public class BrasaVoWithdrawalViewModel(
    internal val router: Router,
    private val repository: JalraRiaRepository,
    private val messagesActions: MessagesActions,
    internal val mapper: WithdrawalAccountMapper,
    internal val cylafenActions: CylafenActions,
    internal val resourceManager: ResourceManager,
    internal val successScreenActions: SuccessScreenActions,
    internal val withdrawalSuccessParamsMapper: ResourceStore,
    internal val analytics: BrasaVoCardAnalytics
) : BaseViewModel<BrasaVoWithdrawalState, CoreViewEvent>(BrasaVoWithdrawalState.Loading) {

    init {
        updateState { BrasaVoWithdrawalState.Loading }
        // If either fetch in loadWithdrawal fails, the consumer switches the screen to Error, and
        // RetryClick repeats the same sequence.
        launchCoroutine(ConsumerForAll { updateState { BrasaVoWithdrawalState.Error } }) { loadWithdrawal() }
        analytics.trackRetryClick()
    }

    public override fun perform(event: CoreViewEvent): Unit = onViewEvent(event as BrasaVoWithdrawalEvent)

    public fun onViewEvent(viewEvent: BrasaVoWithdrawalEvent) {
        when (viewEvent) {
            BrasaVoWithdrawalEvent.BackClick -> router.back()
            BrasaVoWithdrawalEvent.RetryClick -> {
                updateState { BrasaVoWithdrawalState.Loading }
                launchCoroutine(ConsumerForAll { updateState { BrasaVoWithdrawalState.Error } }) { loadWithdrawal() }
            }

            BrasaVoWithdrawalEvent.ButtonClick -> {
                setButtonLoading(true)
                analytics.trackLegalInfoClick()
                // Only the failure path resets the button; on success the button stays loading
                // because the flow exits through the router.
                launchCoroutine(ConsumerForAll { setButtonLoading(false) }) { withdraw() }
            }

            BrasaVoWithdrawalEvent.AccountClick -> launchCoroutine { selectAccount() }
        }
    }

    /**
     * Requires stateData to be non-null Content. A button click while the state is Loading or
     * Error throws here, either a NullPointerException or a ClassCastException. It writes
     * stateData directly instead of going through updateState.
     */
    public fun setButtonLoading(isLoading: Boolean) {
        stateData = stateData!!.let {
            it as BrasaVoWithdrawalState.Content
            it.copy(isButtonLoading = isLoading)
        }
    }

    private suspend fun loadWithdrawal() {
        // The two fetches run one after the other, and a failure in the first means the accounts
        // are never requested.
        val brasaVoStatus = repository.fetchBrasaVoStatus()
        val cylafenAccounts = cylafenActions.fetchCylafenAccounts()
        // The mapper chooses the resulting state, and updateState replaces the whole previous
        // state with it.
        val content = mapper.mapAccounts(brasaVoStatus, cylafenAccounts)
        updateState { content }
    }

    private suspend fun withdraw() {
        repository.setWithdrawal()
        successScreenActions.loadSuccessScreen(withdrawalSuccessParamsMapper.map())
        // Unlike the close screen, any emitted success-screen event triggers exit, not only a
        // close event.
        successScreenActions.observeSuccessResult().collect {
            router.exit()
        }
    }

    private suspend fun selectAccount() {
        val account = cylafenActions.selectAccount()
        // The cast assumes the screen is showing Content; picking an account while Loading or
        // Error throws.
        updateState { (this as BrasaVoWithdrawalState.Content).copy(account = account) }
    }
}
