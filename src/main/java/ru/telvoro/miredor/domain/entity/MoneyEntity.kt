/*
 * Pairs an exact BigDecimal amount with its currency, serializable by kotlinx.serialization and
 * passable through Android Parcels.
 */
package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The amount uses a custom serializer because kotlinx.serialization has no built-in BigDecimal
 * support.
 */
@Serializable
@Parcelize
data class MoneyEntity(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: CurrencyEntity,
) : Parcelable
