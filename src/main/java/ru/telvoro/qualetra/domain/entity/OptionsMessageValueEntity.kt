/*
 * Holds two nullable BigDecimal amounts, a minimum limit and an available amount.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serialization needs a contextual BigDecimal serializer registered in the format's module.
 */
@Parcelize
@Serializable
data class OptionsMessageValueEntity(
    @Contextual val minLimit: BigDecimal?,
    @Contextual val availableAmount: BigDecimal?
) : Parcelable
