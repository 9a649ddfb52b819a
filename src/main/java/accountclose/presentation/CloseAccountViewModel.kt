/*
 * Holds the account being closed and starts the closing flow on the Init event. That event shows a
 * loading state, sends analytics and runs CloseAccountSuspendAction in a coroutine whose error
 * handler turns the error into an error state. finishClosing is the exit path that action takes on
 * a failed confirmation: it goes back, shows an error message and clears the shared account-close
 * component.
 */
package accountclose.presentation

import accountclose.presentation2.AccountCloseComponentHolder
import accountclose.presentation3.AccountCloseStateMapper
import ru.telvoro.accountclose.domain.interactor.CloseAccountUseCase
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CloseAccountViewModel(
    sourceAccountArg: Account,
    val router: Router,
    val closeAccountUseCase: CloseAccountUseCase,
    val validationStateMapper: AccountCloseStateMapper,
    val analyticsEventHandler: AnalyticsEventHandler,
    val accountClosingEventVMDelegate: AccountClosingEventDelegate
) : BaseViewModel<AccountCloseViewState, AccountCloseViewEvent>() {

    val sourceAccount = sourceAccountArg

    init {
        // The account is tracked once, when the view model is built, before any event arrives.
        analyticsEventHandler.trackAccount(sourceAccountArg)
    }

    fun finishClosing() {
        analyticsEventHandler.trackScreenOpened()

        router.goBack()
        router.showErrorMessage(null)
        AccountCloseComponentHolder.INSTANCE.clearComponent()
    }

    override fun perform(viewEvent: AccountCloseViewEvent) {
        // Every event goes to the delegate first, and only Init also starts loading and
        // confirmation.
        accountClosingEventVMDelegate.handleEvent(viewEvent)
        if (viewEvent == AccountCloseViewEvent.Init) {
            updateState(AccountCloseViewState.LoadingState)
            analyticsEventHandler.trackClosingCards(null, null)

            launchCoroutine(
                onErrorAction = { error ->
                    updateState(
                        AccountCloseViewState.ErrorState(
                            validationStateMapper.mapErrorState(
                                error = error,
                                onPrimaryButtonClick = {
                                    router.goBack()
                                }
                            )
                        )
                    )
                },
            ) {
                CloseAccountSuspendAction(this@CloseAccountViewModel)()
            }
        }
    }
}
