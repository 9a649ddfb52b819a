/*
 * Models a network response as kotlinx.serialization classes: request parameters plus a list of
 * bonds, each with money figures, a maturity date and coupons.
 */
package ru.telvoro.fennolia.data.network.dto

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BeldeToResponseDto(
    val params: BeldeToParamsDto,
    val bonds: List<Bond>,
) {

    @Serializable
    data class Bond(
        val type: SelectionType,
        val isin: String,
        val classCode: String,
        val secCode: String,
        val emitentName: String,
        val secShortName: String,
        @Contextual
        val investAmount: BigDecimal,
        @Serializable(with = LocalDateSerializer::class)
        val maturityDate: LocalDate,
        val lotCount: Long,
        @Contextual
        val taxAmount: BigDecimal,
        @Contextual
        val exchangeCommission: BigDecimal,
        @Contextual
        val brokerCommission: BigDecimal,
        @Contextual
        val profitAmount: BigDecimal,
        @Contextual
        val profitPercent: BigDecimal,
        val isTradingNow: Boolean,
        val iconUrl: String?,
        val coupons: List<Coupon>,
    )

    /**
     * Only Coupon is Parcelable, so coupons can travel in Android bundles without their Bond.
     */
    @Serializable
    @Parcelize
    data class Coupon(
        @Serializable(with = LocalDateSerializer::class)
        val date: LocalDate,
        @Contextual
        val amount: BigDecimal,
    ) : Parcelable

}
