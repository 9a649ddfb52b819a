/*
 * Holds one installment plan's serial, fee and interest rates, period and amount bounds. It is
 * Parcelable for Android and serializable with kotlinx.serialization, where each BigDecimal field
 * is contextual and so needs a serializer supplied at runtime.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InstallmentOptionsEntity(
    val planSerno: Long,
    @Contextual
    val feeRate: BigDecimal,
    @Contextual
    val interestRate: BigDecimal,
    val period: Int,
    @Contextual
    val minAmount: BigDecimal,
    @Contextual
    val maxAmount: BigDecimal,
) : Parcelable {
    companion object {
        /**
         * Builds an instance whose every numeric field, including planSerno and period, is zero.
         */
        fun getEmptyEntity() = InstallmentOptionsEntity(
            planSerno = 0,
            feeRate = BigDecimal.ZERO,
            interestRate = BigDecimal.ZERO,
            period = 0,
            minAmount = BigDecimal.ZERO,
            maxAmount = BigDecimal.ZERO
        )
    }
}
