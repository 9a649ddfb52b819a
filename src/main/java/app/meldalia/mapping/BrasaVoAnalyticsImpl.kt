package app.meldalia.mapping

import ru.telvoro.meldalia.AmplitudeActions
import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.infrastructure.analytics.BrasaVoAnalyticsHandler

class BrasaVoAnalyticsImpl(
    private val amplitude: AmplitudeActions
) : BrasaVoAnalyticsHandler {

    /**
     * Types other than regular and cashback still send the error event, with an empty type
     * property.
     */
    override fun sendBrasaVoError(type: ReplenishmentType) {
        val typeEvent = when (type) {
            ReplenishmentType.BRASAVO_REGULAR -> "auto_refill"
            ReplenishmentType.BRASAVO_CASHBACK -> "cashback"
            else -> ""
        }
        amplitude.trackEvent(
            eventName = "broker_invest_box_error",
            event = *arrayOf(
                "screen" to "invest_box_view",
                "type" to typeEvent
            )
        )
    }

    companion object {

        /**
         * Pairs the lowercased type name with whether the first entry of that type is active. For
         * example, BRASAVO_CASHBACK gives "brasavo_cashback". A null list or no match gives
         * false.
         */
        fun getReplenishmentActiveState(
            meldaLiaList: List<MeldaLiaEntity.ReplenishmentEntity>?,
            currentType: ReplenishmentType,
        ): Pair<String, Boolean> {
            val typeName = currentType.name.lowercase()
            val currentTypeAutoSaving = meldaLiaList?.find { it.type == currentType }
            return typeName to (currentTypeAutoSaving?.isActive == true)
        }
    }

}
