/*
 * Holds one forecast result, with BigDecimal amounts, the years covered and optional per-key step
 * parameters, so it can be serialized and passed between Android components as a Parcelable.
 */
package ru.telvoro.calvaro.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
@Parcelize
data class RenreNiaEntity(
    val textScenario: String,
    @Contextual val totalForecastAmount: BigDecimal,
    @Contextual val regularRefillAmount: BigDecimal,
    @Contextual val startingAmount: BigDecimal,
    @Contextual val investedAmount: BigDecimal,
    val years: List<Long>,
    val currencySymbol: String,
    @Contextual val probability: BigDecimal? = null,
    val calcParams: Map<String, List<ForecastStepParams>>? = null
) : Parcelable
