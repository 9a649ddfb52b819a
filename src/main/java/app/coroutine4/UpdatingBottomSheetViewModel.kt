/*
 * Presents a bottom sheet built from the given model. When its button is clicked, it resets
 * navigation to the root and opens the screen derived from the model's event type. Content state
 * is published once in init and never changes afterwards.
 */
package app.coroutine4

import ixberix.analytics.EntryPointType
import ixberix.analytics.IxberixAmplitudeAnalytics
import ixberix.navigation.IxberixRouterImpl
import app.ixberix.events.UpdatingBottomSheetEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixberix.presentation.event.UpdatingBottomSheetViewEvent
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.model.toScreenType
import states.UpdatingBottomSheetContent

class UpdatingBottomSheetViewModel(
    private val router: IxberixRouterImpl,
    private val bottomSheetModel: UpdatingPassportBottomSheetModel,
    ixberixAnalyticsEventHandler: IxberixAmplitudeAnalytics
) :
    BaseViewModel() {

    init {
        updateState(UpdatingBottomSheetContent(model = bottomSheetModel))
        // The entry point is tracked with the same INIT_BOTTOMSHEET type that is later passed to
        // navigation.
        ixberixAnalyticsEventHandler.trackEntryPoint(EntryPointType.INIT_BOTTOMSHEET)
    }

    fun handleViewEvent(viewEvent: UpdatingBottomSheetViewEvent) {
        when (viewEvent) {
            is UpdatingBottomSheetEvent -> {
                // Popping to root first means the target screen opens on top of the root, not
                // above this sheet and earlier screens.
                router.popToRoot()
                router.navigateToScreen(bottomSheetModel.eventType.toScreenType(), EntryPointType.INIT_BOTTOMSHEET)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as UpdatingBottomSheetViewEvent)
    }
}
