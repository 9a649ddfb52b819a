/*
 * Holds a target's optional name, balance, category and date for kotlinx serialization; every
 * field defaults to null, so missing keys decode as null.
 */
package ru.telvoro.pririnix.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GoalDataEntity(
    val targetName: String? = null,
    @Contextual
    val targetBalance: BigDecimal? = null,
    val targetCategory: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val targetDate: LocalDate? = null
)
