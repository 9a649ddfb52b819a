/*
 * Sends account-opening analytics events through AmplitudeActions; each call builds a string map
 * of properties under a fixed event name. The screen-view, open-click and success events share the
 * put extension, which adds product identifiers after their fixed keys. The other events send only
 * their own argument, or no properties at all.
 */
package app.fenrovik.analytics

import ru.telvoro.fenrovik.AmplitudeActions
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import textchecks.TextChecks

class FenroVikAmplitudeHandler(
    private val amplitudeActions: AmplitudeActions,
) : AmplitudeAnalyticsEventHandler {

    /**
     * The route and url are passed through as given, with no product keys.
     */
    override fun trackEvent(route: String, url: String) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Details_Click",
            mapOf(
                "route" to route,
                "url" to url,
            ),
        )
    }

    override fun trackScreenView(params: FenroVikParams) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_View",
            mutableMapOf(
                "entry_point" to params.entryPoint,
                "currency" to params.currencyId,
            ).apply { put(params) },
        )
    }

    /**
     * Same shape as the screen view but without entry_point.
     */
    override fun trackOpenAccountClick(params: FenroVikParams) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Form_Confirm",
            mutableMapOf(
                "currency" to params.currencyId,
            ).apply { put(params) },
        )
    }

    override fun trackOpenAccountSuccess(params: FenroVikParams) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Form_Success",
            mutableMapOf(
                "currency" to params.currencyId,
            ).apply { put(params) },
        )
    }

    /**
     * Only the entry point is attached, with no currency or product keys.
     */
    override fun trackError(entryPoint: String) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Currency_Choice_View",
            mutableMapOf(
                "entry_point" to entryPoint,
            ),
        )
    }

    /**
     * Sends the event with an empty property map rather than no map.
     */
    override fun trackBackClick() {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Bki_Click",
            mutableMapOf<String, String>(),
        )
    }

    /**
     * The reason argument is sent under the issue_type key.
     */
    override fun trackCurrencySelected(reason: String) {
        amplitudeActions.sendEvent(
            "Open_Current_Account_Issue",
            mutableMapOf("issue_type" to reason),
        )
    }

    // A product code, when present, replaces the gpc/lpc pair.
    private fun MutableMap<String, String>.put(params: FenroVikParams) {
        // Only one key set is sent per event. If isPresent fails, gpc and lpc are both sent, as
        // empty strings when null, so the keys are always present.
        when {
            // The extension takes a single FenroVikParams, so the two-argument put calls here
            // resolve to the map's own put. The ?: "" keeps the value non-null in the branch where
            // isPresent accepts it.
            TextChecks.isPresent(params.productCode) -> put("product_code", params.productCode ?: "")
            else -> {
                put("gpc", params.gpc ?: "")
                put("lpc", params.lpc ?: "")
            }
        }
    }
}
