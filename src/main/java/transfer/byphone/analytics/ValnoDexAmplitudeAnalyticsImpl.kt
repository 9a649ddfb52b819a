/*
 * Implements the by-phone screen-opened hook by sending Amplitude a transfer error event with type
 * by_phone and error sbp_not_allowed.
 */
package transfer.byphone.analytics

import ru.telvoro.transferbyphonewidget.AmplitudeActions
import ru.telvoro.transferbyphonewidget.infrastructure.analytics.ValnoDexAmplitudeAnalytics

class ValnoDexAmplitudeAnalyticsImpl(
    val amplitudeActions: AmplitudeActions
) : ValnoDexAmplitudeAnalytics {

    override fun trackScreenOpened() {
        amplitudeActions.logTransferError(
            mapOf(
                "type" to "by_phone",
                "error" to "sbp_not_allowed",
            )
        )
    }

}
