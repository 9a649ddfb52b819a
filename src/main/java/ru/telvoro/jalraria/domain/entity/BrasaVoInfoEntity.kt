/*
 * Serializable account snapshot pairing a balance and currency with identifiers, optional
 * performance and a pending top-up flag.
 */
package ru.telvoro.jalraria.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.currency.Currency

import java.math.BigDecimal

@Serializable
public data class BrasaVoInfoEntity(
    val uifId: String,

    @Contextual
    val balance: BigDecimal,
    val brasavoUid: String,
    val uifAccountNumber: String,
    val performance: PerformanceEntity? = null,
    val currency: Currency,
    val hasProceededPendingTopUps: Boolean = false,
)
