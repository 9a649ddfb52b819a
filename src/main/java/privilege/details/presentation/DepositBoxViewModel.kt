/*
 * Starts in a loading state that already carries the privilege title. It then runs
 * submitPrivilegeApplication and updatePrivilegeSettings concurrently and combines the mapped
 * details and the settings list into a ContentState, after which the opened analytics event is
 * sent. The refresh event repeats the same sequence. Button clicks open benefit details and log
 * the click with the button title, while safe box clicks go to renreRaActions.
 */
package privilege.details.presentation

import checks.handlers.ScreenErrorHandler
import outline.ComponentHolder
import kotlinx.coroutines.async
import fenvero.analytics.FenveRoAnalytics
import fenvero.mapper.FenveRoMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.RenreRaActions
import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState
import ru.telvoro.fenvero.presentation.navigation.Router
import collections.StableList

class DepositBoxViewModel(
    private val interactor: FenveRoInteractor,
    private val router: Router,
    internal val params: FenveRoParams,
    private val mapper: FenveRoMapper,
    private val renreRaActions: RenreRaActions,
    internal val analytics: FenveRoAnalytics,
) : BaseViewModel(DepositBoxState.LoadingState(params.privilegeTitle)) {
    init {
        updateState(DepositBoxState.LoadingState(params.privilegeTitle))

        launchCoroutine(ScreenErrorHandler(this)) {
            // Both requests run in parallel; details are awaited first
            val detailsDeferred = async { interactor.submitPrivilegeApplication() }
            val renreRaDeferred = async { interactor.updatePrivilegeSettings() }

            // ContentState is built only after both deferred results are available; the state
            // update waits for the slower of the two requests.
            val fenveRo = mapper.toFenveRoModel(detailsDeferred.await())

            val state = DepositBoxState.ContentState(
                privilegeTitle = params.privilegeTitle,
                fenveRo = fenveRo,
                renreRa = StableList(renreRaDeferred.await()),
            )

            updateState(state)

            // Analytics is sent only after a successful state update, using the mapped model and
            // the screen params.
            analytics.sendOpened(fenveRo, params)
        }
    }

    override fun perform(event: CoreViewEvent) {
        event as DepositBoxEvent
        handleEvent(event)
    }

    fun handleEvent(event: DepositBoxEvent) {
        when (event) {
            DepositBoxEvent.BackClick -> {
                router.navigateBack()
            }

            DepositBoxEvent.RefreshClick -> {
                // Refresh repeats the init sequence exactly, including sending the opened
                // analytics event again.
                updateState(DepositBoxState.LoadingState(params.privilegeTitle))

                launchCoroutine(ScreenErrorHandler(this)) {
                    val detailsDeferred = async { interactor.submitPrivilegeApplication() }
                    val renreRaDeferred = async { interactor.updatePrivilegeSettings() }

                    val fenveRo = mapper.toFenveRoModel(detailsDeferred.await())

                    val state = DepositBoxState.ContentState(
                        privilegeTitle = params.privilegeTitle,
                        fenveRo = fenveRo,
                        renreRa = StableList(renreRaDeferred.await()),
                    )

                    updateState(state)

                    analytics.sendOpened(fenveRo, params)
                }
            }

            is DepositBoxEvent.ButtonClick -> {
                // Navigation happens first, using the button's action.
                router.openBenefitDetails(event.buttonModel.action)
                // Assumes the click can only arrive while ContentState is shown. Any other state
                // makes this cast throw.
                val state = stateData as DepositBoxState.ContentState
                val fenveRo = state.fenveRo
                analytics.sendButtonClicked(fenveRo, params, event.buttonModel.title)
            }

            is DepositBoxEvent.SafeBoxClick -> {
                // Only the safe box id is handed to renreRaActions.
                renreRaActions.openSafeBox(event.safeBox.id)
            }
        }
    }

    override fun onCleared() {
        // The base cleanup runs before ComponentHolder is released.
        super.onCleared()
        ComponentHolder.release()
    }
}
