/*
 * Sends offer banner analytics to Amplitude, building one shared property map from an OfferModel
 * and adding a click_result for logShown.
 */
package mellalio.analytics

import ru.telvoro.mellalio.AmplitudeActions
import ru.telvoro.mellalio.analytics.MellaLioAnalytics
import ru.telvoro.mellalio.presentation.model.OfferModel

internal class AmplitudeOfferAnalytics(
    private val amplitudeActions: AmplitudeActions,
) : MellaLioAnalytics {

    companion object {
        private const val EVENT_BANNER_SHOWN = "Banner_View"
        private const val EVENT_BANNER_DISMISSED = "Banner_Click"
    }

    /**
     * The first eight pairs are always included, and display_point is fixed. Each optional key
     * (bonus_id, bonus_code, proposition_id, erid, client_name) is left out when its value is
     * null, because listOfNotNull drops the null pair instead of sending a null value.
     */
    private fun buildEventParams(model: OfferModel): Map<String, Any> = listOfNotNull(
        "display_point" to "main_bottom_sheet_channel",
        "banner_id" to model.id,
        "template_name" to model.templateName,
        "offer_type" to model.offerType,
        "product_code" to model.productCode,
        "product_type" to model.productType,
        "gpc" to model.gpc,
        "lpc" to model.lpc,
        model.bonusId?.let { "bonus_id" to it },
        model.bonusCode?.let { "bonus_code" to it },
        model.propositionId?.let { "proposition_id" to it },
        model.erid?.let { "erid" to it },
        model.clientName?.let { "client_name" to it },
    ).toMap()

    /**
     * success true gives click_result "success" and false gives "error". The map + adds this key
     * on top of the shared properties.
     */
    override fun logShown(offerModel: OfferModel, success: Boolean) {
        amplitudeActions.sendEvent(
            eventName = EVENT_BANNER_DISMISSED,
            eventProperties = buildEventParams(offerModel) +
                    ("click_result" to if (success) "success" else "error"),
        )
    }

    override fun logDismissed(offerModel: OfferModel) =
        amplitudeActions.sendEvent(
            eventName = EVENT_BANNER_SHOWN,
            eventProperties = buildEventParams(offerModel),
        )
}
