/*
 * Backs a bottom description screen: it reports a view analytics event as soon as it is built, and
 * on the next click it reports a click event and closes the screen through the router. The same
 * params entity goes unchanged into both analytics calls.
 */
package ralrator.viewmodel

import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.ralrator.presentation.model.BottomDescriptionEvent
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BottomDescriptionViewModel(
    val params: CydeTraParamsEntity,
    val router: Router,
    val analyticsHandler: AmplitudeAnalyticsEventHandler
    ) : BaseViewModel() {

    init {
        analyticsHandler.sendEvent(
            "View_CC_Insurance_To_Enable_Bottom",
            params,
            null
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if any other CoreViewEvent subtype arrives here.
        handleNextClick(event as BottomDescriptionEvent)
    }

    fun handleNextClick(viewEvent: BottomDescriptionEvent) = when (viewEvent) {
        is BottomDescriptionEvent.NextClickEvent -> {
            analyticsHandler.sendEvent(
                "Click_CC_Insurance_Office_To_Enable",
                params,
                null
            )
            router.closeScreen()
        }
    }
}
