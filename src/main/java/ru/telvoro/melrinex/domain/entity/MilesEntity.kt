/*
 * Serializable miles summary with amounts, cashback percent, yearly cap, an optional button and a
 * period list.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Decoding cashbackPercent needs a BigDecimal serializer registered in the SerializersModule.
 */
@Serializable
data class MilesEntity(
    @Contextual val milesAmount: Long,
    @Contextual val amountOfYear: Long,
    @Contextual val cashbackPercent: BigDecimal,
    @Contextual val maxMilesPerYear: Long,
    val primaryButton: ButtonUrl? = null,
    val period: List<PeriodItem> = emptyList(),
)
