/*
 * Deletes one identifier and returns home, reporting any failure through the view model's state,
 * which starts as a successful Unit result.
 */
package dordalio.viewmodel

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import events4.ActionsConfig
import ru.telvoro.dordalio.domain.interactor.AddIdentifierInteractor
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

class ConfirmViewModel(
    private val interactor: AddIdentifierInteractor,
    private val router: Router,
) : BaseViewModel(StateUpdate(ResultHolder(Result.success(Unit)))) {

    override fun perform(event: CoreViewEvent) {
        event as ActionsConfig
        // openHome runs only if deleteIdentifier returns normally; if it throws, the consumer
        // replaces the state with a failed Result wrapping that error.
        launchCoroutine(
            ConsumerForAll { error ->
                updateState(StateUpdate(ResultHolder(Result.failure<Unit>(error))))
            }
        ) {
            interactor.deleteIdentifier(event.identifier)
            router.openHome()
        }
    }
}
