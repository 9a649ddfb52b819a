/*
 * Builds the success screen's single title once in init from the payload, choosing by card and
 * delayed-closing flags. It then maps the screen's two events to router calls.
 */
package sydetia.presentation.viewmodel

import accountclose.StringIds

import helpers.AppHelpers

import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.success.SuccessEvent
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.sydetia.presentation.model.success.SuccessState
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SuccessViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val analyticsEventHandler: SydeTiaAnalyticsEventHandler,
    payload: SuccessPayload,
) : BaseViewModel() {

    init {
        // This analytics call fires once for each view model created, before any event arrives.
        analyticsEventHandler.trackSaveAccountClick()

        updateState(
            SuccessState(
                title = when {
                    payload.hasCard -> resourceManager.getFormattedString(
                        StringIds.sydetia_success_title_1,
                        AppHelpers.getDefaultExpiryDate()
                    )
                    payload.allowDelayedClosing.not() -> resourceManager.getString(StringIds.sydetia_success_title_2)
                    else -> resourceManager.getFormattedString(
                        StringIds.sydetia_success_title_3,
                        AppHelpers.getDefaultExpiryDate()
                    )
                }
            )
        )
    }

    internal fun handleEvent(viewEvent: SuccessEvent) {
        when (viewEvent) {
            SuccessEvent.OpenMainScreen -> router.closeScreen()
            // Unlike OpenMainScreen, this restarts the flow rather than closing the screen.
            SuccessEvent.OpenBraleLorScreen -> router.restartFlow()
        }
    }

    /**
     * The cast throws for any event that is not a SuccessEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SuccessEvent)

}
