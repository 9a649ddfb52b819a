/*
 * Turns card-details screen callbacks into analytics events, with each method sending a fixed
 * event name and a parameter map through amplitudeActions. Most card events reuse buildCardParams,
 * and some merge extra keys such as entry_point in front of it. Only trackButtonClick keeps state,
 * recording in the shared SentEventsHolder that its open event was sent. Timing values come either
 * from the TokenCache refresh time or from the screen timer tracker.
 */
package app.carddetails2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.AmplitudeActions
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
import app.service.TokenCache
import app.sentevents.SentEventsHolder

class CardDetailsAmplitudeTracker(
    private val amplitudeActions: AmplitudeActions,
    private val featureTogglesActions: FeatureTogglesActions,
    private val sessionManager: TokenCache,
    private val timerTracker: CardDetailsScreenTimerTracker,
    private val sessionCache: SentEventsHolder,
) : CardDetailsAnalyticsTracker {

    override fun trackScreenOpened() {
        amplitudeActions.sendEvent("Card_fraud_banner_click", mapOf("screen" to "card"))
    }

    override fun trackScreenClosed() {
        amplitudeActions.sendEvent("Card_fraud_banner_view", mapOf("screen" to "card"))
    }

    override fun trackButtonClick(entryPoint: String) {
        // The open event is sent only once while it is marked in the session cache
        if (!sessionCache.sentEvents.getOrDefault("PJT_Product_Detail_Open", false)) {
            // Elapsed time since the session was last refreshed: refreshedAt 10000 and a current
            // time of 12500 give 2500. An invalid session, or a refreshedAt of zero or less, sends
            // 0 instead of a value measured from the epoch.
            val timeMs = if (sessionManager.isValid && sessionManager.refreshedAt > 0L) {
                System.currentTimeMillis() - sessionManager.refreshedAt
            } else {
                0L
            }
            amplitudeActions.sendEvent(
                "PJT_Product_Detail_Open",
                mapOf(
                    "time_ms" to timeMs,
                    "product_type" to "dc",
                    "entry_point" to entryPoint
                )
            )
            // The flag is set only after sendEvent returns, so if sending throws, the event stays
            // unmarked and a later click tries again.
            sessionCache.sentEvents["PJT_Product_Detail_Open"] = true
        }
    }

    override fun trackCardOpened(card: Card) {
        amplitudeActions.sendEvent("Card_top_up_click", buildCardParams(card))
    }

    override fun trackCardVisibilityChanged(card: Card, isShown: Boolean) {
        // Shown cards send only the common parameters; hidden cards also add new_processing set to
        // true, a key the common map does not contain.
        val params = if (isShown) {
            buildCardParams(card)
        } else {
            buildCardParams(card) + mapOf("new_processing" to true)
        }
        amplitudeActions.sendEvent("Card_PIN_click", params)
    }

    override fun trackCardBlocked(card: Card) {
        amplitudeActions.sendEvent("Card_rename_card_click", buildCardParams(card))
    }

    override fun trackCardUnblocked(card: Card) {
        amplitudeActions.sendEvent("Card_transfer_click", buildCardParams(card))
    }

    override fun trackCardReissued(card: Card) {
        amplitudeActions.sendEvent("Card_Closing_Start", buildCardParams(card))
    }

    override fun trackCardSettingChanged(card: Card, isDeeplink: Boolean) {
        // Because buildCardParams has no entry_point key, the + merge does not overwrite the
        // deeplink or card value.
        amplitudeActions.sendEvent(
            "Card_requisites_click",
            mapOf("entry_point" to if (isDeeplink) "deeplink" else "card") + buildCardParams(card)
        )
    }

    override fun trackPinChanged(card: Card) {
        amplitudeActions.sendEvent("Card_tariffs_click", buildCardParams(card))
    }

    override fun trackStatusChanged(cardStatus: CardStatus) {
        // This when is used as an expression with no else branch, so it must cover every
        // CardStatus case, and a new status needs its own branch here.
        val entryPoint = when (cardStatus) {
            is CardStatus.TemporaryBlocked -> "BLOCKED_CARD"
            is CardStatus.Active -> "MAIN_MENU"
        }
        amplitudeActions.sendEvent(
            "Click_Reissue",
            mapOf(
                "card_design" to if (featureTogglesActions.isTopUpEnabled()) "4.1" else "3.1",
                "entry_point" to entryPoint
            )
        )
    }

    override fun trackCardClosed(card: Card) {
        amplitudeActions.sendEvent("Card_change_PIN_click", buildCardParams(card))
    }

    /**
     * Here time_ms comes from the screen timer rather than from the session refresh time, and
     * feature_type is the value of the action.
     */
    override fun trackRequestFailed(featureType: CardScreenAction, entryPoint: String) {
        amplitudeActions.sendEvent(
            "PJT_Product_Detail_Click",
            mapOf(
                "time_ms" to timerTracker.getElapsedTime(),
                "product_type" to "dc",
                "feature_type" to featureType.value,
                "entry_point" to entryPoint
            )
        )
    }

    override fun trackTooltipShown(card: Card, entryPoint: String) {
        // The right-hand map wins on key clashes, but buildCardParams shares none of entry_point,
        // status or new_processing, so the card's own values are kept.
        amplitudeActions.sendEvent(
            "Card_view",
            mapOf(
                "entry_point" to entryPoint,
                "status" to card.statusId,
                "new_processing" to card.isTxOriginSystemCard
            ) + buildCardParams(card)
        )
    }

    override fun trackRequisitesOpened(card: Card) {
        amplitudeActions.sendEvent("Card_unlock_click", buildCardParams(card))
    }

    override fun trackUnblockFlow(card: Card, type: CardField) {
        amplitudeActions.sendEvent(
            "Card_requisites_copy",
            mapOf("type" to type.name.lowercase()) + buildCardParams(card)
        )
    }

    override fun trackMelriRenOpened(card: Card) {
        amplitudeActions.sendEvent("Card_block_click", buildCardParams(card))
    }

    /**
     * Sends no card parameters, only the account type and the same toggle-dependent card_design.
     */
    override fun trackSessionEnded() {
        amplitudeActions.sendEvent(
            "Pin_banner_view",
            mapOf(
                "account_type" to "current",
                "card_design" to if (featureTogglesActions.isTopUpEnabled()) "4.1" else "3.1"
            )
        )
    }

    /**
     * Null gpc or lpc become empty strings, the digital flag becomes digital or plastic, and
     * card_design is 4.1 when the top-up toggle is on and 3.1 otherwise. The unblock flag is
     * inverted, so a card the customer can unblock sends false.
     */
    private fun buildCardParams(card: Card): Map<String, Any> {
        return mapOf(
            "gpc" to card.gpc.orEmpty(),
            "lpc" to card.lpc.orEmpty(),
            "product_name" to card.product,
            "currency" to card.currency.shortName,
            "main_card_type" to if (card.digital) "digital" else "plastic",
            "card_design" to if (featureTogglesActions.isTopUpEnabled()) "4.1" else "3.1",
            "can_not_be_unblocked_by_customer" to !card.canBeUnblockedByCustomer
        )
    }
}
