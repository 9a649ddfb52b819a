/*
 * Handles the reissue reason screen: back returns to the previous screen, and done reports the
 * entered reason to analytics and continues the reissue flow. The flow always continues with the
 * WORK_CARD entry type and the reissueType given to the constructor.
 */
package app.tortezo.viewmodel

import app.connectivity.ActionsAdapter
import reissueevents.BackClick
import app.tortezo.events.DoneClickEvent
import tortezo.navigation.ReissueFlowNavigator
import ru.telvoro.tortezo.AmplitudeActions
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.presentation.event.IndicationReasonReissueEvent
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class IndicationReasonViewModel(
    val router: Router,
    val torteZoAnalyticsEventHandler: ActionsAdapter,
    val reissueFlowNavigationHandler: ReissueFlowNavigator,
    val reissueType: ReissueType
) : BaseViewModel() {

    /**
     * Any event that is not an IndicationReasonReissueEvent makes the cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as IndicationReasonReissueEvent)
    }

    fun onViewEvent(viewEvent: IndicationReasonReissueEvent) {
        when (viewEvent) {
            BackClick -> router.navigateBack()

            is DoneClickEvent -> {
                // The analytics actions object must be an AmplitudeActions or the cast throws
                // ClassCastException; the reason text is sent unchanged under reason_text before
                // navigation.
                val reasonText = viewEvent.text
                (torteZoAnalyticsEventHandler.actions as AmplitudeActions).sendEvent(
                    "Click_OtherReissueReason",
                    mapOf("reason_text" to reasonText)
                )
                reissueFlowNavigationHandler.navigateReissue(OnboardingEntryType.WORK_CARD, reissueType)
            }
        }
    }
}
