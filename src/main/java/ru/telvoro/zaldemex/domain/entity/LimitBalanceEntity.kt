/*
 * Pairs a monetary value with its currency id, storable as JSON or Parcelable.
 */
package ru.telvoro.zaldemex.domain.entity

import app.serializers.BigDecimalSerializer
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * BigDecimal has no built-in kotlinx serializer, hence the explicit BigDecimalSerializer.
 */
@Serializable
@Parcelize
data class LimitBalanceEntity(
    @Serializable(with = BigDecimalSerializer::class)
    val value: BigDecimal,
    val currencyId: String
) : Parcelable
