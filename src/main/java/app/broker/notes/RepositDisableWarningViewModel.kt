/*
 * Drives the disable-reposit warning: CancelClick navigates back, while DisableClick updates state
 * through DispatchLambda(3) and then launches the disable coroutine.
 */
package app.broker.notes

import ru.telvoro.gartero.domain.interactor.DisableRepositInteractor
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningEvent
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import app.successoperation.DispatchLambda
import xsellinit.XSellInitCoroutine

class RepositDisableWarningViewModel(
    initialState: RepositDisableWarningState,
    val router: Router,
    val interactor: DisableRepositInteractor,
    val resourceManager: ResourceManager
) : BaseViewModel<RepositDisableWarningState, RepositDisableWarningEvent>(initialState) {

    override fun perform(event: RepositDisableWarningEvent) {
        when (event) {
            RepositDisableWarningEvent.CancelClick -> router.navigateBack()

            RepositDisableWarningEvent.DisableClick -> {
                updateState(DispatchLambda(3))
                launchCoroutine(
                    executionBlock = XSellInitCoroutine(this, null, 7),
                    exceptionHandler = ErrorConsumer2(this, 0)
                )
            }
        }
    }
}
