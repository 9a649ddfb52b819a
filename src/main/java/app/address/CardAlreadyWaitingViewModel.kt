/*
 * Shows an office address with weekday and weekend schedules and sends the user to that office on
 * a map. The state is built once from the constructor arguments, and an analytics event is logged
 * when the view model is created. Each view event goes through perform to onViewEvent, and every
 * branch ends in router.openMap with the same officeLocation.
 */
package app.address

import app.interactor.AnalyticsInteractorImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.event.CardAlreadyWaitingEvent
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState
import ru.telvoro.talsara.presentation.navigation.Router

class CardAlreadyWaitingViewModel(
    officeAddress: String,
    weekdaysSchedule: List<OfficeSchedule>,
    weekendSchedule: List<OfficeSchedule>,
    val router: Router,
    val permissionChecker: PermissionCheckerImpl,
    val officeLocation: MapLocation,
    analyticsInteractor: AnalyticsInteractorImpl
) : BaseViewModel<CardAlreadyWaitingState, CardAlreadyWaitingEvent>(
    initialState = CardAlreadyWaitingState(
        officeAddress,
        weekdaysSchedule,
        weekendSchedule
    )
) {

    init {
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.CARD_WAITING_SCREEN)
    }

    fun onViewEvent(viewEvent: CardAlreadyWaitingEvent) {
        when (viewEvent) {
            // The button press opens the map inside a coroutine, while a permission result opens
            // it directly.
            CardAlreadyWaitingEvent.HowToGetThereButtonPressed -> launchCoroutine {
                router.openMap(officeLocation)
            }
            // A denied permission leads to the same map as a granted one, so the outcome never
            // blocks navigation.
            CardAlreadyWaitingEvent.PermissionDenied, CardAlreadyWaitingEvent.PermissionGranted -> {
                router.openMap(officeLocation)
            }
        }
    }

    override fun perform(viewEvent: CardAlreadyWaitingEvent) {
        onViewEvent(viewEvent)
    }
}
