/*
 * Drives a card bottom sheet where each view event either blocks the card given by cardId or
 * closes the sheet by clearing the router back stack. Blocking runs the block request and the
 * analytics call in two separate coroutines, so tracking does not wait for the block request.
 */
package calviria.presentation

import calviria.analytics.CalviRiaAnalyticsHandler
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calviria.MainProductsCacheActions
import ru.telvoro.calviria.domain.interactor.CalviRiaInteractor
import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetEvent
import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetState
import ru.telvoro.calviria.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

public class CalviRiaBottomSheetViewModel(
    private val interactor: CalviRiaInteractor,
    internal val router: Router,
    private val cardId: String,
    private val eventHandler: CalviRiaAnalyticsHandler,
    private val cacheActions: MainProductsCacheActions,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
) : BaseViewModel<CalviRiaBottomSheetState, CalviRiaBottomSheetEvent>(
    CalviRiaBottomSheetState.Initial
) {

    override fun perform(viewEvent: CalviRiaBottomSheetEvent) {
        when (viewEvent) {
            CalviRiaBottomSheetEvent.BlockCard -> blockCard()
            CalviRiaBottomSheetEvent.Dismiss -> router.clearBackStack()
        }
    }

    private fun blockCard() {
        // The back stack is cleared only after interactor.blockCard returns, and the first lambda
        // passed to launchCoroutine clears it as well.
        launchCoroutine({ router.clearBackStack() }) {
            interactor.blockCard(cardId)
            router.clearBackStack()
        }
        launchCoroutine({}) {
            eventHandler.trackBlockCard(cardId)
        }
    }
}
