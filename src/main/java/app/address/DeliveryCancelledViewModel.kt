/*
 * Handles the two actions on the screen shown after a delivery meeting has been cancelled:
 * leaving, or booking a new meeting.
 */
package app.address

import app.animation.ComposedHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.presentation.model.event.DeliveryCancelledEvent
import ru.telvoro.talsara.presentation.navigation.Router

class DeliveryCancelledViewModel(
    val router: Router,
    val applicationStatusData: ApplicationStatusResultEntity,
    val deactivationInteractor: ComposedHandler,
) : BaseViewModel<CoreViewState, CoreViewEvent>() {

    fun handleEvent(viewEvent: DeliveryCancelledEvent) {
        when (viewEvent) {
            DeliveryCancelledEvent.ExitClicked -> {
                // The deactivation handler's collection is started before navigation, so it is
                // triggered on every exit click.
                deactivationInteractor.launchCollection()
                router.openLoading()
            }

            DeliveryCancelledEvent.SetNewMeetingClicked -> {
                // Opens status details with a fixed entry point string and the application status
                // this screen received, so the next screen starts from the cancelled-meeting
                // context.
                router.openStatusDetails(
                    entryPoint = "CHANGE_DELIVERY_ENTRY_POINT_CANCELLED_MEETING",
                    applicationStatusEntity = applicationStatusData,
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as DeliveryCancelledEvent)
    }
}
