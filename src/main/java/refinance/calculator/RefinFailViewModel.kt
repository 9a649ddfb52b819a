/*
 * Handles a failed or declined result screen. The view event is sent once, at construction. The
 * back event sends a click event before it navigates back. Both events carry the same two values:
 * resultKind and durationSeconds. The reasons event opens a web link whose address is read from a
 * string resource.
 */
package refinance.calculator

import analytics3.AmplitudeEventUtils
import app.refinance.RefinStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.AmplitudeActions
import ru.telvoro.refin.presentation.model.RefinFailEvent
import ru.telvoro.refin.presentation.model.RefinFailMode
import ru.telvoro.refin.presentation.navigation.Router

class RefinFailViewModel(
    private val durationSeconds: Long,
    failMode: RefinFailMode,
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val resourceManager: ResourceManager,
) : BaseViewModel<Nothing, CoreViewEvent>() {

    /**
     * Any failMode other than ERROR is reported as decline.
     */
    private val resultKind: String = if (failMode == RefinFailMode.ERROR) "error" else "decline"

    init {
        AmplitudeEventUtils.sendViewEvent(
            "PL_Form_Search_Credit_Results",
            amplitudeActions = amplitudeActions,
            action_element_change = listOf(
                AmplitudeEventUtils.toJsonParam(resultKind, "refin_timer_result"),
                AmplitudeEventUtils.toJsonParam(durationSeconds, "refin_timer_duration"),
            ),
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RefinFailEvent fails this cast.
        handleEvent(event as RefinFailEvent)
    }

    fun handleEvent(viewEvent: RefinFailEvent) {
        when (viewEvent) {
            is RefinFailEvent.Back -> {
                AmplitudeEventUtils.sendClickEvent(
                    eventName = "PL_Form_Search_Credit_Results",
                    elementPare = "button" to if (viewEvent.isButtonClicked) "close" else "back",
                    action_element_change = listOf(
                        AmplitudeEventUtils.toJsonParam(resultKind, "refin_timer_result"),
                        AmplitudeEventUtils.toJsonParam(durationSeconds, "refin_timer_duration"),
                    ),
                    amplitudeActions = amplitudeActions,
                )
                // Navigation happens only after the click event has been sent.
                router.goBack()
            }
            RefinFailEvent.ReasonsClick -> {
                router.openWebLink(resourceManager.getString(RefinStringIds.refin_reasons_url))
            }
        }
    }
}
