/*
 * Holds minimum and maximum term and sum bounds for an up-sale offer, which can be JSON-serialized
 * and passed between Android components as a Parcelable.
 */
package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The sums need BigDecimalSerializer because kotlinx.serialization has no built-in BigDecimal
 * serializer.
 */
@Serializable
@Parcelize
data class MiroVanV2UpSaleConditionsEntity(
    val minTerm: Int,
    val maxTerm: Int,
    @Serializable(with = BigDecimalSerializer::class)
    val minSum: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val maxSum: BigDecimal
) : Parcelable
