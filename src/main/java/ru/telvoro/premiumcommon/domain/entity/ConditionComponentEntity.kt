/*
 * Pairs a progress amount with its target, plus an optional currency symbol, for serialization and
 * passing in Android parcels.
 */
package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal fields are Contextual, so the serializers module in use must supply a BigDecimal
 * serializer.
 */
@Serializable
@Parcelize
data class ConditionComponentEntity(
    @Contextual val progress: BigDecimal,
    @Contextual val target: BigDecimal,
    val currencySymbol: String? = null
) : Parcelable
