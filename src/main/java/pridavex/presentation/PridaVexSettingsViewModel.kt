/*
 * Runs the screen for the third-party payments setting. The screen starts in Loading, init fetches
 * the current flag and moves to Content, and a switch click asks the repository to flip the flag.
 * The initial load and the switch each get a PridaVexSettingsErrorConsumer with a different type,
 * 0 and 1, so their failures are handled separately. View events arrive through perform, which
 * forwards them to handleSettingsEvent.
 */
package pridavex.presentation

import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class PridaVexSettingsViewModel(
    internal val router: Router,
    internal val repository: PridaVexRepository,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : BaseViewModel<PridaVexSettingsState, CoreViewEvent>(PridaVexSettingsState.Loading) {

    init {
        // If fetchAllowThirdPersonRequests fails, no Content state is set here and the type-0
        // consumer deals with the exception.
        launchCoroutine(errorConsumer = PridaVexSettingsErrorConsumer(this, 0)) {
            stateData =
                PridaVexSettingsState.Content(arePaymentsFromThirdPartiesAllowed = repository.fetchAllowThirdPersonRequests())
        }
    }

    fun handleSettingsEvent(viewEvent: PridaVexSettingsEvent) {
        when (viewEvent) {
            PridaVexSettingsEvent.SwitchClicked -> {
                launchCoroutine(errorConsumer = PridaVexSettingsErrorConsumer(this, 1)) {
                    // The local flag is inverted only when the repository returns true; on false
                    // the state is left as it was. The cast requires that Content is already set,
                    // so a click while still Loading does not get this far. Example: a Content
                    // state with allowed = true and a call that returns true gives allowed =
                    // false.
                    if (repository.switchAllowThirdPartyRequests())
                        stateData =
                            (stateData as PridaVexSettingsState.Content).copy(arePaymentsFromThirdPartiesAllowed = !(stateData as PridaVexSettingsState.Content).arePaymentsFromThirdPartiesAllowed)
                }
            }

            PridaVexSettingsEvent.BackClicked -> {
                router.close()
            }
        }
    }

    /**
     * Builds a negative-coloured top notification from generic_error_msg, resolved through
     * resourceManager, and shows it through notificationInteractor.
     */
    fun showGenericError() {
        val notification = TopNotification(
            message = resourceManager.getString(StringResources.generic_error_msg),
            colors = TopNotification.Colors.Negative
        )

        notificationInteractor.show(notification = notification)
    }

    /**
     * Only PridaVexSettingsEvent is expected here; any other event type fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleSettingsEvent(event as PridaVexSettingsEvent)
    }
}
