/*
 * Sends ValdeTor analytics through AmplitudeActions. Each of the four tracking methods pairs one
 * fixed event name from the constants below with the params flattened by toMap, so null fields
 * never reach the event.
 */
package app.valdetor.analytics

import ru.telvoro.valdetor.AmplitudeActions
import ru.telvoro.valdetor.infrastructure.analytics.ValdeTorAnalyticsTracker

/**
 * These strings are sent unchanged as the event names. trackScreenOpened, trackButtonClick,
 * trackInfoOpened and trackErrorShown use these four constants, in that order.
 */
private const val SCREEN_OPEN_EVENT = "Card_tariffs_PDF"
private const val BUTTON_CLICK_EVENT = "AtmsAndBranches_Map_Opened"
private const val INFO_ICON_CLICK_EVENT = "Card_tariffs_cashback_exceptions"
private const val RETRY_CLICK_EVENT = "Card_tariffs_partner_banks"

internal class AmplitudeValdeTorAnalyticsTracker(
    private val amplitudeActions: AmplitudeActions
) : ValdeTorAnalyticsTracker {
    override fun trackScreenOpened(params: ValdeTorAnalyticsParams) {
        amplitudeActions.sendEvent(
            event = SCREEN_OPEN_EVENT,
            params = params.toMap()
        )
    }

    override fun trackButtonClick(params: ValdeTorAnalyticsParams) {
        amplitudeActions.sendEvent(
            event = BUTTON_CLICK_EVENT,
            params = params.toMap()
        )
    }

    override fun trackInfoOpened(params: ValdeTorAnalyticsParams) {
        amplitudeActions.sendEvent(
            event = INFO_ICON_CLICK_EVENT,
            params = params.toMap()
        )
    }

    override fun trackErrorShown(params: ValdeTorAnalyticsParams) {
        amplitudeActions.sendEvent(
            event = RETRY_CLICK_EVENT,
            params = params.toMap()
        )
    }
}
