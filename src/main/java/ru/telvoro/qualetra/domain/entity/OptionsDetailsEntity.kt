/*
 * Holds the payment option amounts and first payment date, which can be passed as a Parcelable and
 * serialized with kotlinx.serialization.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OptionsDetailsEntity(
    @Contextual
    val firstPaymentAmount: BigDecimal,
    @Contextual
    val paymentFee: BigDecimal,
    val firstPaymentDate: String,
    @Contextual
    val totalPaymentAmount: BigDecimal?
): Parcelable
