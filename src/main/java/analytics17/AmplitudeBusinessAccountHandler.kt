/*
 * Reports a business-account transfer to analytics as one event whose only property sets
 * transfer_type to business_account.
 */
package analytics17

import ru.telvoro.accounttransfers.AmplitudeActions
import ru.telvoro.accounttransfers.infrastructure.analytics.AnalyticsEventHandler

class AmplitudeBusinessAccountHandler (
    private val amplitude: AmplitudeActions
) : AnalyticsEventHandler {

    override fun handleEvent() {
        amplitude.trackEvent(
            mapOf(
                "transfer_type" to "business_account"
            )
        )
    }
}
