/*
 * Drives the screen for dissolving a strategy contract. On creation it loads the dissolve texts
 * for the contract and, if the user has no bank accounts, waits on the router for a navigation
 * choice. View events come in through perform, and handleViewEvent routes them to navigation,
 * reload, OTP submission or cancellation. Submission and cancellation read the current form from
 * state and run in coroutines with an error handler that clears the loading flag. The dissolveText
 * field is filled by reload and read later when the hint is requested.
 */
package app.strategy.contract

import account.defaults.AccountModel
import app.logging2.LoggerHolder
import bottomsheet.NavigationAction
import dissolvestate.DissolveScreenState
import exceptionhandling.NopApiExceptionHandler
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalstrategyoperations.NetworkActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyDissolveRepository
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router

class DissolveViewModel(
    private val contract: StrategyContractEntity,
    private val bankAccountsInteractor: BankAccountsInteractor,
    private val dissolveRepository: StrategyDissolveRepository,
    private val successScreenActions: SuccessScreenActions,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val accountMapper: CoreMapper,
    private val networkActions: NetworkActions
) : BaseViewModel<DissolveScreenState, CoreViewEvent>() {

    /**
     * Stays null until the repository call in reload returns. While it is null the hint event does
     * nothing, and a failed load keeps the previous value.
     */
    private var dissolveText: DissolveTextsEntity.DissolveTextEntity? = null

    // Shared error handling for the user-triggered actions
    private val actionExceptionHandler = run {
        // Both error callbacks only clear isLoading, so a failure leaves the rest of the state as
        // it was and lets the user act again.
        val onError: (Throwable) -> Unit = { updateScreen { state -> state.copy(isLoading = false) } }
        NopApiExceptionHandler({ onError(it) }, { onError(it) })
    }

    init {
        // Loading starts as soon as the view model is created, before any event arrives.
        reload()
    }

    override fun perform(event: CoreViewEvent) {
        // Only NavigationEvent values are accepted; any other CoreViewEvent fails this cast with
        // ClassCastException.
        handleViewEvent(event as NavigationEvent)
    }

    // Waits for the router's result and navigates accordingly
    private suspend fun awaitAndNavigate() {
        when (router.awaitResult()) {
            NavigationAction.Back -> router.goBack()
            NavigationAction.OpenAccount -> {
                router.closeScreen()
                router.openSupport()
            }
        }
    }

    // Confirms the dissolve with the entered one-time password and reflects the result on screen
    private suspend fun confirmDissolve(
        otp: String,
        account: AccountModel
    ) {
        // Suspends until the repository answers for this account and code. An exception thrown
        // here goes to the launching coroutine's handler and skips the branches below.
        val result = dissolveRepository.submitDissolveConfirmation(account.id, otp)
        if (result is OtpConfirmationResult.Success) {
            updateScreen { state -> state.copy(isLoading = false) }
            result.successScreenParams?.let { successScreenActions.showSuccessScreen(it) }
        }
        // On failure the cause is also logged. Result types other than these three leave the state
        // untouched.
        if (result is OtpConfirmationResult.Failed) {
            updateScreen { state -> state.copy(isLoading = false) }
            LoggerHolder.Logger2.apply {
                login(result.cause)
            }
        }
        if (result is OtpConfirmationResult.Cancelled) {
            updateScreen { state -> state.copy(isLoading = false) }
        }
    }

    private fun reload() {
        val onError: (Throwable) -> Unit = { updateScreen { state -> state.copy(isLoading = false) } }
        // Builds a handler that behaves like actionExceptionHandler, so a failed text or account
        // load only stops the loading indicator.
        launchCoroutine(NopApiExceptionHandler({ onError(it) }, { onError(it) })) {
            dissolveText = dissolveRepository.getDissolveText(contract)
            // The account check runs only after the texts load without error. With no accounts the
            // coroutine stays suspended in awaitAndNavigate until the router yields a result.
            if (bankAccountsInteractor.getAccounts().isEmpty()) {
                awaitAndNavigate()
            }
        }
    }

    private fun handleViewEvent(viewEvent: NavigationEvent) {
        when (viewEvent) {
            NavigationEvent.Back -> router.goBack()
            NavigationEvent.Retry -> reload()
            NavigationEvent.Submit -> {
                // The form is read when the event arrives; if the state holds no form data, the
                // submit is ignored.
                val form = getStateData().form.dataOrNull() as DissolveForm?
                if (form != null) {
                    launchCoroutine(actionExceptionHandler) {
                        // Suspends until the OTP screen returns the code entered for the chosen
                        // account, then hands it on for confirmation.
                        val otp = router.showOtpScreen(form.account.id)
                        confirmDissolve(otp, form.account)
                    }
                }
            }
            NavigationEvent.OpenAccount -> {
                // Shows the hint only when texts were loaded and contain one; otherwise the event
                // has no effect.
                dissolveText?.hint?.let(router::showHint)
            }
            NavigationEvent.Dismiss -> {
                val form = getStateData().form.dataOrNull() as DissolveForm?
                if (form != null) {
                    // Loading is switched on before the cancel request starts, and the error
                    // handler switches it off if the request throws.
                    updateScreen { state -> state.copy(isLoading = true) }
                    launchCoroutine(actionExceptionHandler) {
                        dissolveRepository.cancelDissolve(form.account.id)
                        // After cancelling, texts and accounts are loaded again to refresh the
                        // screen.
                        reload()
                    }
                }
            }
        }
    }

    /**
     * A public entry point that applies a state transform through BaseViewModel's updateState.
     */
    fun updateScreen(function: (DissolveScreenState) -> DissolveScreenState) {
        updateState { function(it) }
    }
}
