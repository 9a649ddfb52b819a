/*
 * View model for the events screen whose initial state comes from the given tab; view events
 * arriving through perform are cast to EventsViewEvent and routed either to analytics logging or
 * to navigation.
 */
package broker

import analytics2.BrineNorAmplitudeTracker

import app.dispatch9.CoroutinesDispatcherProvider

import ru.telvoro.brinenor.infrastructure.analytics.BrineNorAmplitudeAnalytics
import ru.telvoro.brinenor.presentation.model.EventsState
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.EventsViewEvent
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class EventsViewModel(
    eventsTab: EventsTab,
    dispatcherProvider: CoroutinesDispatcherProvider,
    brineNorAmplitudeAnalytics: BrineNorAmplitudeTracker,
    router: Router,
) : BaseViewModel<EventsState, CoreViewEvent>(EventsState.getInitialState(eventsTab), dispatcherProvider = dispatcherProvider) {

    /**
     * The tracker is stored as BrineNorAmplitudeAnalytics, so the injected type must be
     * assignable to it.
     */
    private val analytics: BrineNorAmplitudeAnalytics = brineNorAmplitudeAnalytics
    private val router: Router = router

    /**
     * A screen-visible event logs a screen view with the source from sourceParams, or null when
     * sourceParams is absent; a back click opens the orders list.
     */
    fun handleViewEvent(viewEvent: EventsViewEvent) {
        when (viewEvent) {
            is EventsViewEvent.OnScreenVisible -> analytics.logScreenView(viewEvent.sourceParams?.source)
            EventsViewEvent.OnBackClick -> router.openOrdersList()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not an EventsViewEvent.
        handleViewEvent(event as EventsViewEvent)
    }
}
