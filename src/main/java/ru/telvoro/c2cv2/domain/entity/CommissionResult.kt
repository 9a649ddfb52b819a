/*
 * Models a commission result: a serializable fee with a numeric currency code, an error, or an
 * ignored command.
 */
package ru.telvoro.c2cv2.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class CommissionResult {

    @Serializable
    data class CommissionEntity(
        val fees: Double,
        @SerialName("feeCurrency")
        val feeCurrencyCode: Int
    ) : CommissionResult()

    object Error : CommissionResult()

    object IgnoreCommand : CommissionResult()
}
