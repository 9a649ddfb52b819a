/*
 * Sends pick-up map analytics events to Amplitude, each carrying the time measured since a
 * matching start. handle covers the map being opened and sendSelectedPickUpPoint covers a point
 * being chosen. Both first stop the timer for their own event name and send nothing when there is
 * no pending start. A startTiming call with the same event name string must come first for an
 * event to be sent. Every event also carries the card type read from the delivery cache, and the
 * point-selection event adds the point type.
 */
package app.analytics14

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.AmplitudeActions
import ru.telvoro.carddeliveryv2.domain.entity.CardType
import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring
import ru.telvoro.carddeliveryv2.infrastructure.analytics.CardDeliveryEventHandler
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache

class CardDeliveryAnalytics(
    internal val amplitudeActions: AmplitudeActions,
    private val amplitudeTimeMeasuring: AmplitudeTimeMeasuring,
    private val cardDeliveryCache: CardDeliveryCache
) : CardDeliveryEventHandler {

    override fun handle() {
        val timing = amplitudeTimeMeasuring.stopTiming(NAME_EVENT_OPEN_PICK_UP_MAP)
        // Because stopTiming removes the start, a second handle call sends nothing until timing is
        // started again.
        timing ?: return
        val params = mapOf(
            NAME_PARAM_TIMING to timing,
            cardType()
        )
        amplitudeActions.sendEvent(NAME_EVENT_OPEN_PICK_UP_MAP, params)
    }

    fun sendSelectedPickUpPoint(pointModel: PointModel) {
        val timing = amplitudeTimeMeasuring.stopTiming(NAME_EVENT_SELECTED_PICK_UP_POINT)
        timing ?: return
        val params = mapOf(
            NAME_PARAM_TIMING to timing,
            cardType(),
            pickUpPointType(pointModel)
        )
        amplitudeActions.sendEvent(NAME_EVENT_SELECTED_PICK_UP_POINT, params)
    }

    /**
     * Maps the cached card type to a parameter value: DEBIT_CARD gives "DC", STICKER gives
     * "STICKER", and any other value gives "UNKNOWN".
     */
    fun cardType(): Pair<String, String?> =
        Pair(
            NAME_PARAM_CARD_TYPE,
            when (cardDeliveryCache.getCardType()) {
                CardType.DEBIT_CARD -> CARD_TYPE_DC
                CardType.STICKER -> CARD_TYPE_STICKER
                else -> CARD_TYPE_UNKNOWN
            }
        )

    companion object {
        // A BRANCH point reports "BRANCH", a PICKUP point reports its own namePoint instead of a
        // fixed label, and any other type reports "UNKNOWN". JvmStatic also exposes it to Java as
        // a static method.
        @JvmStatic
        fun pickUpPointType(pointModel: PointModel): Pair<String, String?> =
            Pair(
                NAME_PARAM_PICK_UP_POINT_TYPE,
                when (pointModel.pointType) {
                    PointType.BRANCH -> POINT_TYPE_BRANCH
                    PointType.PICKUP -> pointModel.namePoint
                    else -> POINT_TYPE_UNKNOWN
                }
            )

        private const val NAME_EVENT_OPEN_PICK_UP_MAP = "Opened_PickUpMap"
        private const val NAME_EVENT_SELECTED_PICK_UP_POINT = "Selected_PickUpPoint"

        private const val NAME_PARAM_CARD_TYPE = "card_type"
        private const val CARD_TYPE_DC = "DC"
        private const val CARD_TYPE_STICKER = "STICKER"
        private const val CARD_TYPE_UNKNOWN = "UNKNOWN"

        // Carries the elapsed milliseconds as the decimal string returned by stopTiming.
        private const val NAME_PARAM_TIMING = "inspection_time"

        private const val NAME_PARAM_PICK_UP_POINT_TYPE = "pick_up_point_type"
        private const val POINT_TYPE_BRANCH = "BRANCH"
        private const val POINT_TYPE_UNKNOWN = "UNKNOWN"
    }

}
