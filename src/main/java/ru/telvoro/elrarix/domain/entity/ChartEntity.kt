/*
 * Describes a price chart payload for kotlinx.serialization: a list of candles with prices,
 * volume, a time in seconds and optional trade events, plus optional change figures. Every
 * BigDecimal field is @Contextual, so the Json instance must have a BigDecimal serializer
 * registered in its SerializersModule. Events are decoded by ChartEventSerializer into a sealed
 * hierarchy tagged by ChartEventType.
 */
package ru.telvoro.elrarix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChartEntity(
    @Contextual
    val deltaInfo: DeltaInfo?,
    @SerialName("candles")
    val elements: List<ChartElement>
) {

    @Serializable
    data class ChartElement(
        /** Вернуть close цену */
        @SerialName("c")
        @Contextual
        val closeValue: BigDecimal,
        /** Вернуть open цену */
        @SerialName("o")
        @Contextual
        val openValue: BigDecimal,
        /** Вернуть highest цену */
        @SerialName("h")
        @Contextual
        val highestValue: BigDecimal,
        /** Вернуть lowest цену */
        @SerialName("l")
        @Contextual
        val lowestValue: BigDecimal,
        /** Вернуть volume */
        @SerialName("v")
        @Contextual
        val volume: BigDecimal,
        /** Вернуть дату в секундах */
        @SerialName("d")
        val dateInSeconds: Long,
        val events: List<ChartEvent>? = null
    )

    @Serializable(with = ChartEventSerializer::class)
    sealed class ChartEvent {

        abstract val type: ChartEventType

        @Serializable
        data class TradeSingle(
            override val type: ChartEventType,
            val operationType: OperationType = OperationType.UNKNOWN,
            @Contextual
            val quantity: BigDecimal,
            @Contextual
            val price: BigDecimal
        ) : ChartEvent() {

            enum class OperationType {
                SELL,
                BUY,
                UNKNOWN
            }
        }

        @Serializable
        data class TradeMultiple(
            override val type: ChartEventType,
            val count: Int,
        ) : ChartEvent()

        /**
         * Holds only the type, with no payload fields.
         */
        @Serializable
        data class Unknown(
            override val type: ChartEventType
        ) : ChartEvent()

        enum class ChartEventType {
            TRADE_SINGLE,
            TRADE_MULTIPLE,
            UNKNOWN;

            companion object {

                /**
                 * Matches enum names exactly and case-sensitively, so null or an unrecognised
                 * value such as "trade_single" gives UNKNOWN rather than throwing.
                 */
                fun fromValue(value: String?): ChartEventType =
                    values().find { it.name == value } ?: UNKNOWN
            }
        }
    }

    @Serializable
    data class DeltaInfo(
        @Contextual
        val delta: BigDecimal?,
        @Contextual
        val deltaPercent: BigDecimal?
    )
}
