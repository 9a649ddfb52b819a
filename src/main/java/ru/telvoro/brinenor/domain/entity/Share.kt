/*
 * Holds one fund holding: fund, issuer, optional account, share count and money values.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual

/**
 * countShare needs a BigDecimal serializer registered contextually when serializing.
 */
@Serializable
data class Share(
    val fundName: String,
    val issuer: String,
    val accountNum: String? = null,
    @Contextual
    val countShare: BigDecimal? = null,
    val cost: MoneyModel? = null,
    /**
     * Стоимость 1 доли
     */
    val costShare: MoneyModel? = null
)
