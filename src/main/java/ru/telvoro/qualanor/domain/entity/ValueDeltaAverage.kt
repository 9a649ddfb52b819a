/*
 * Holds a value change as an absolute amount and a percentage, parcelable and serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.qualanor.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ValueDeltaAverage(
    @Contextual val valueDeltaAmount: BigDecimal,
    @Contextual val valueDeltaPercent: BigDecimal
) : Parcelable
