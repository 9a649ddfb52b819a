/*
 * Reports non-payable QR links to Amplitude through AmplitudeActions.sendEvent. One event records
 * a link that can't be paid and another records the user's follow-up action, and both carry the
 * link as cut by normalizeLink.
 */
package app.qr.analytics

import ru.telvoro.qrscanner.AmplitudeActions
import ru.telvoro.qrscanner.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class NonPayableLinkAnalytics(val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler {

    /**
     * errorType is passed through as given, and type is fixed to link.
     */
    override fun trackEvent(url: String, errorType: String) {
        amplitudeActions.sendEvent(
            "QR_Non_Payable_Link",
            mapOf(
                "type" to "link",
                "link" to normalizeLink(url),
                "error_type" to errorType
            )
        )
    }

    /**
     * openLink takes priority over scanAgain, and with both false the action is close. For
     * example, (false, true) gives scan_again and (true, true) gives go_to_link.
     */
    override fun trackEventWithFlags(url: String, openLink: Boolean, scanAgain: Boolean) {
        amplitudeActions.sendEvent(
            "QR_Non_Payable_Link_Success",
            mapOf(
                "type" to "link",
                "action" to if (openLink) "go_to_link" else if (scanAgain) "scan_again" else "close",
                "link" to normalizeLink(url)
            )
        )
    }

    companion object {
        /** Cuts the link right after its ".ru" part, so that only the host goes to analytics. */
        @JvmStatic
        fun normalizeLink(link: String): String {
            if (link.contains(".ru")) {
                return link.substringBefore(".ru") + ".ru"
            }
            return link
        }
    }
}
