/*
 * Holds the serializable startup payload: cards with their remaining daily and monthly cash
 * limits, two lists of integer bins, and minimum and maximum amounts per currency. The nested
 * Empty objects return one shared all-empty instance.
 */
package ru.telvoro.c2cv2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.Card

@Serializable
data class InitialDataDto(
    val cardsExt: List<CardExtendedDto>,
    val disabledBinsForC2C: List<Int>,
    val usBins: List<Int>,
    val operationLimits: OperationLimitsEntity,
) {

    @Serializable
    data class OperationLimitsEntity(
        val min: CurrencyLimitEntity,
        val max: CurrencyLimitEntity,
    ) {

        /**
         * Because eur and usd have defaults, a payload carrying only rub still deserializes, and
         * the missing amounts become 0.0.
         */
        @Serializable
        data class CurrencyLimitEntity(
            val rub: Double,
            val eur: Double = 0.0,
            val usd: Double = 0.0,
        )

        object Empty {

            /**
             * The invoke operator lets callers write Empty() like a constructor, and every call
             * returns the same VALUE instance.
             */
            operator fun invoke(): OperationLimitsEntity {
                return VALUE
            }

            private val VALUE = OperationLimitsEntity(
                min = CurrencyLimitEntity(0.0, 0.0, 0.0),
                max = CurrencyLimitEntity(0.0, 0.0, 0.0),
            )
        }
    }

    @Serializable
    data class CardExtendedDto(
        val cashLimit: CashLimitEntity,
        val card: Card,
    ) {

        @Serializable
        data class CashLimitEntity(
            val leftDay: Double,
            val leftMonth: Double,
        )
    }

    object Empty {

        operator fun invoke(): InitialDataDto {
            return VALUE
        }

        /**
         * The operation limits come from OperationLimitsEntity.Empty(), so every min and max
         * amount here is 0.0.
         */
        private val VALUE: InitialDataDto = InitialDataDto(
            cardsExt = emptyList(),
            disabledBinsForC2C = emptyList(),
            usBins = emptyList(),
            operationLimits = OperationLimitsEntity.Empty(),
        )
    }
}
