/*
 * Sends the "Frequent_questions" event when an FAQ item is clicked. The lpc and subscription keys
 * are added only when they carry a value.
 */
package app.analytics5

import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.infrastructure.analytics.CashbackFAQAnalytics
import java.util.Locale

class CashbackFaqAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions,
) : CashbackFAQAnalytics {
    override fun trackFaqItemClick(
        type: CashbackFAQType,
        lpcs: ArrayList<*>?,
        subscriptionAvailable: Boolean?,
    ) {
        // Locale.ROOT keeps the lowercased enum name the same whatever the device language is.
        val map = mutableMapOf<String, Any>(
            "type" to type.name.lowercase(Locale.ROOT)
        )
        // A null or empty list leaves out the lpc key instead of sending "[]".
        if (!lpcs.isNullOrEmpty()) {
            // joinToString uses ", " as its default separator, so a list of a and b is sent as the
            // single string "[a, b]".
            map["lpc"] = lpcs.joinToString(prefix = "[", postfix = "]")
        }
        // A null value leaves out subscription_available entirely.
        if (subscriptionAvailable != null) {
            map["subscription_available"] = subscriptionAvailable
        }
        amplitudeActions.sendEvent("Frequent_questions", map)
    }
}
