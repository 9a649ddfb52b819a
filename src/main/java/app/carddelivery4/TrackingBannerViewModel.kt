/*
 * Exposes the given tracking banner model as Content state, set once at creation. The perform
 * method handles no event types, so events never change that state.
 */
package app.carddelivery4

import app.carddelivery.state.Content
import ru.telvoro.carddeliverytracking.infrastructure.analytics.CardDeliveryTrackingEventHandler
import ru.telvoro.carddeliverytracking.presentation.event.TrackingMultipleCardsViewEvent
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.navigation.Router
import ru.telvoro.carddeliverytracking.presentation.state.TrackingMultipleCardsState
import ru.telvoro.core.mvvm.typed.BaseViewModel

class TrackingBannerViewModel(
    private val router: Router,
    cardDeliveryTrackingEventHandler: CardDeliveryTrackingEventHandler,
    trackingBannerModel: TrackingBannerModel,
) : BaseViewModel<TrackingMultipleCardsState, TrackingMultipleCardsViewEvent>() {

    init {
        // Content wraps the model unchanged, and this is the only state update the class makes.
        updateState(
            Content(
                model = trackingBannerModel,
            )
        )
    }

    override fun perform(viewEvent: TrackingMultipleCardsViewEvent) {
        // The when has no branches, so each event falls through with no effect.
        when (viewEvent) {
        }
    }
}
