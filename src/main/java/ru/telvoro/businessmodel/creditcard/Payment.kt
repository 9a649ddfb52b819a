/*
 * Holds one credit card payment's current, future and total amounts with date strings,
 * serializable with kotlinx.serialization and passable between Android components as a Parcelable.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal fields are contextual, so decoding needs a serializer for BigDecimal registered
 * in the serializers module, and any missing field falls back to zero or an empty string.
 */
@Serializable
@Parcelize
data class Payment(
    @Contextual val currentPayment: BigDecimal = BigDecimal.ZERO,
    @Contextual val futurePayment: BigDecimal = BigDecimal.ZERO,
    val paymentDate: String = "",
    @Contextual val amount: BigDecimal = BigDecimal.ZERO,
    val paymentStartDate: String = "",
    val paymentEndDate: String = "",
) : Parcelable
