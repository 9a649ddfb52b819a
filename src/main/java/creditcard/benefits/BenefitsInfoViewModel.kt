/*
 * Handles the benefits info screen's view events. An init event sends one analytics event carrying
 * the event's lpc, gpc and entry point. A back press closes the screen through the router.
 */
package creditcard.benefits

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanvanex.AmplitudeActions
import ru.telvoro.lanvanex.presentation.model.BenefitsInfoEvent
import ru.telvoro.lanvanex.presentation.navigation.Router

class BenefitsInfoViewModel(
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if any CoreViewEvent other than a BenefitsInfoEvent
        // arrives.
        handleEvent(event as BenefitsInfoEvent)
    }

    fun handleEvent(viewEvent: BenefitsInfoEvent) {
        when (viewEvent) {
            is BenefitsInfoEvent.InitEvent -> {
                matchInit(viewEvent)
            }
            is BenefitsInfoEvent.BackPressedEvent -> {
                // Closing sends no analytics event.
                router.closeScreen()
            }
        }
    }

    private fun matchInit(viewEvent: BenefitsInfoEvent.InitEvent) {
        // The three values are taken from the event as they stand, so each init event sends one
        // analytics event.
        amplitudeActions.sendEvent(
            "View_CC_Value_Banner_Opened",
            mapOf(
                "lpc" to viewEvent.lpc,
                "gpc" to viewEvent.gpc,
                "entry_point" to viewEvent.entryPoint,
            ),
        )
    }
}
