/*
 * Turns screen events into actions. A start-login event launches a coroutine paired with an error
 * handler, and a close event sends the user to the list of all accounts.
 */
package app.auth7

import app.auth.events.SecurityViewEvent
import app.auth.events.StartIntentLoginEvent
import app.auth.events.CloseEvent
import portfolio.statistics.presentation.ErrorHandler
import app.coroutines.tasks.SuspendTaskLambda
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.BaseViewState
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.IntentTokenLoginInteractor
import ru.telvoro.sso.presentation.navigation.Router

class IntentTokenLoginViewModel(
    val router: Router,
    val intentTokenLoginInteractor: IntentTokenLoginInteractor,
    val entranceInteractor: EntranceInteractor,
) : BaseViewModel<BaseViewState, SecurityViewEvent>()  {

    override fun perform(viewEvent: SecurityViewEvent) {
        when (viewEvent) {
            is StartIntentLoginEvent -> {
                // The handler and the task are both built from this view model plus a fixed number
                // (7 and 6). The coroutine's actual work lives in the task object, not in this
                // method.
                launchCoroutine(ErrorHandler(this, 7), SuspendTaskLambda(this, 6))
            }

            // CloseEvent is matched by equality as a single object. Any other event matches no
            // branch and is ignored.
            CloseEvent -> router.openAllAccounts()
        }
    }

}
