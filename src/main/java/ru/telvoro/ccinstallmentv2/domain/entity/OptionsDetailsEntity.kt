/*
 * Serializable display data: two titles, a monthly payment, exactly two title-and-text payment
 * entries, and an optional action text paired with an info block.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The monthly payment is marked contextual, so the serializer module in use must supply a
 * BigDecimal serializer. A missing optionalInfo decodes as null.
 */
@Serializable
data class OptionsDetailsEntity(
    val mainTitle: String,
    val subtitle: String,
    @Contextual
    val monthlyPayment: BigDecimal,
    val mainInfo: MainInfo,
    val optionalInfo: OptionalInfo? = null
) {

    @Serializable
    data class MainInfo(
        val first: PaymentInfo,
        val second: PaymentInfo
    ) {

        @Serializable
        data class PaymentInfo(
            val title: String,
            val text: String,
        )
    }


    @Serializable
    data class OptionalInfo(
        val actionText: String,
        val info: Info
    ) {

        @Serializable
        data class Info(
            val title: String,
            val description: String,
            val confirmText: String,
        )
    }

}
