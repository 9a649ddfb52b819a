/*
 * Sends analytics events for an offer details screen to Amplitude through AmplitudeActions. Each
 * method builds a property map from the offer entity and calls sendEvent once. The screen-opened
 * and action methods send only for offers whose productType is "INVESTMENT" and use banner fields.
 * The close and click methods send for every offer and use the offer id, the title and the gpc/lpc
 * values. The link and button methods share one mapping from Action subtype to an action type
 * string and link, and no state is kept between calls.
 */
package app.tellarex.analytics

import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.tellarex.AmplitudeActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.infrastructure.amplitude.PropositionDetailsAmplitudeAnalytics

/**
 * Реализация интерфейса [PropositionDetailsAmplitudeAnalytics] на основе платформенных [AmplitudeActions].
 *
 * @param amplitudeActions платформенный класс для отправки событий в амплитуду.
 */
internal class PropositionDetailsAmplitudeTracker(
    private val amplitudeActions: AmplitudeActions
) : PropositionDetailsAmplitudeAnalytics {
    override fun trackScreenOpened(
        proposition: TellaRexEntity,
        sourceScreen: String
    ) {
        // Any other product type sends nothing; the comparison is exact and case-sensitive.
        if (proposition.productType != "INVESTMENT") {
            return
        }
        // target falls back to an empty string when the offer has no link; the source screen goes
        // under entry_point here but under source in trackAction.
        val params: Map<String, String> = mapOf(
            "screen" to "promo",
            "banner_name" to proposition.shortDescription,
            "banner_type" to "link",
            "target" to (proposition.link ?: ""),
            "entry_point" to sourceScreen,
        )
        amplitudeActions.sendEvent(eventName = "broker_banner_clicked", eventProperties = params)
    }

    override fun trackScreenClosed(
        proposition: TellaRexEntity
    ) {
        // Sent for every product type. The map allows nulls, so id, gpc and lpc pass through as
        // they are, while a missing asset management product gives an empty title.
        val params: Map<String, Any?> = mapOf(
            "offer_id" to proposition.id,
            "offer_title" to (proposition.assetManagementProduct?.title ?: ""),
            "gam_id" to proposition.gpc,
            "lam_id" to proposition.lpc,
        )
        amplitudeActions.sendEvent(eventName = "View_Cylafen_Offer", eventProperties = params)
    }

    override fun trackLinkClick(
        proposition: TellaRexEntity,
        link: Link
    ) {
        val actionType: String
        val actionLink: String
        // Both vals must be assigned on every branch, so the when has to cover all Action
        // subtypes, and a new subtype stops compilation here until it is mapped. Example:
        // Action.Pdf gives action_type "OpenPdf" with its absolute PDF link, and Unknown gives
        // "Unknown" with an empty link.
        when (val action = link.action) {
            is Action.Deeplink -> {
                actionType = "OpenDeeplink"
                actionLink = action.deeplink
            }

            is Action.Link -> {
                actionType = "OpenLink"
                actionLink = action.link
            }

            is Action.Pdf -> {
                actionType = "OpenPdf"
                actionLink = action.absolutePdfLink
            }

            is Action.NetworkRequest -> {
                actionType = "NetworkRequest"
                actionLink = action.relativeUrl
            }
            Action.Unknown -> {
                actionType = "Unknown"
                actionLink = ""
            }
        }
        // The link text is sent as action_text, alongside the same offer fields that
        // trackScreenClosed uses.
        val params: Map<String, Any?> = mapOf(
            "offer_id" to proposition.id,
            "offer_title" to (proposition.assetManagementProduct?.title ?: ""),
            "gam_id" to proposition.gpc,
            "lam_id" to proposition.lpc,
            "action_text" to link.text,
            "action_type" to actionType,
            "action_link" to actionLink,
        )
        amplitudeActions.sendEvent(eventName = "Click_Cylafen_Offer_Link", eventProperties = params)
    }

    override fun trackAction(
        proposition: TellaRexEntity,
        sourceScreen: String
    ) {
        // Same gate and properties as trackScreenOpened, except for the event name and the source
        // key.
        if (proposition.productType != "INVESTMENT") {
            return
        }
        val params: Map<String, String> = mapOf(
            "screen" to "promo",
            "banner_name" to proposition.shortDescription,
            "banner_type" to "link",
            "target" to (proposition.link ?: ""),
            "source" to sourceScreen,
        )
        amplitudeActions.sendEvent(eventName = "broker_banner_view", eventProperties = params)
    }

    override fun trackButtonClick(
        proposition: TellaRexEntity,
        button: Button
    ) {
        val actionType: String
        val actionLink: String
        // Same mapping as trackLinkClick, applied to the button's action.
        when (val action = button.action) {
            is Action.Deeplink -> {
                actionType = "OpenDeeplink"
                actionLink = action.deeplink
            }

            is Action.Link -> {
                actionType = "OpenLink"
                actionLink = action.link
            }

            is Action.Pdf -> {
                actionType = "OpenPdf"
                actionLink = action.absolutePdfLink
            }

            is Action.NetworkRequest -> {
                actionType = "NetworkRequest"
                actionLink = action.relativeUrl
            }

            Action.Unknown -> {
                actionType = "Unknown"
                actionLink = ""
            }
        }
        val params: Map<String, Any?> = mapOf(
            "offer_id" to proposition.id,
            "offer_title" to (proposition.assetManagementProduct?.title ?: ""),
            "gam_id" to proposition.gpc,
            "lam_id" to proposition.lpc,
            "action_text" to button.text,
            "action_type" to actionType,
            "action_link" to actionLink,
        )
        // Button clicks get their own event name; the properties match trackLinkClick, with the
        // button text as action_text.
        amplitudeActions.sendEvent(eventName = "Click_Cylafen_Offer_Button", eventProperties = params)
    }
}
