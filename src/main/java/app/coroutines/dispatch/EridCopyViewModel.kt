/*
 * Handles a bottom-sheet click by passing the event's erid to the router and then showing a
 * positive top notification with a localized message. Incoming core events are forwarded to
 * onEridClick, which reacts only to the Click case.
 */
package app.coroutines.dispatch

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.specialoffers.presentation.model.EridBottomSheetEvent
import ru.telvoro.specialoffers.presentation.navigation.Router

import specialoffers4.SpecialOffersStringResources

class EridCopyViewModel(
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    private val router: Router,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Callers must send only EridBottomSheetEvent instances here, because any other
        // CoreViewEvent makes this cast throw ClassCastException.
        onEridClick(event as EridBottomSheetEvent)
    }

    fun onEridClick(viewEvent: EridBottomSheetEvent) {
        when(viewEvent) {
            is EridBottomSheetEvent.Click -> {
                val erid = viewEvent.erid
                router.navigateTo(erid)
                // The notification is built and shown only after navigation is requested, and it
                // uses the Positive color set.
                val notification = TopNotification(
                    message = resourceManager.getString(SpecialOffersStringResources.specialoffers_erid_copied),
                    colors = TopNotification.Colors.Positive
                )
                notificationInteractor.show(notification)
            }
        }
    }
}
