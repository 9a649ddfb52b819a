/*
 * View model for the screen shown after an account is closed. Its initial state takes the header
 * and description from params. Creating it tracks the closing cards together with the route. Back
 * press and the button click both leave the screen in the same way.
 */
package accountclose.presentation

import ru.telvoro.accountclose.domain.interactor.CloseAccountEventInteractor
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessParams
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewState
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class AccountCloseSuccessViewModel(
    private val params: AccountCloseSuccessParams,
    private val router: Router,
    private val accountEventInteractor: CloseAccountEventInteractor,
    analyticsEventHandler: AnalyticsEventHandler
) : BaseViewModel<AccountCloseSuccessViewState, AccountCloseSuccessViewEvent>(
    
    initialState = AccountCloseSuccessViewState.provideInitialState(
        header = params.successHeader,
        description = params.successDescription
    )
) {
    
    /**
     * Runs once per instance, when the view model is built, so the tracking call does not depend
     * on any user event.
     */
    init {
        analyticsEventHandler.trackCardsWithRoute(params.closingCardsIds, params.route)
    }
    
    override fun perform(viewEvent: AccountCloseSuccessViewEvent) {
        when (viewEvent) {
            AccountCloseSuccessViewEvent.OnBackPressed,
            AccountCloseSuccessViewEvent.SuccessScreenBtnClick -> {
                // Navigation is requested before the close event goes to the interactor. Back
                // press shares this branch, so it is handled here exactly like the button and does
                // not simply pop the screen.
                router.openAccountTypeSelection(params.sourceAccount.typeId)
                accountEventInteractor.handleCloseEvent()
            }
        }
    }
}
