/*
 * Describes a partial goal-settings update for serialization, where every field is nullable and
 * defaults to null so that any subset can be sent.
 */
package ru.telvoro.pririnix.data.network.dto

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GoalUpdateSettingsDto(
  val targetName: String? = null,
  val targetCategory: String? = null,
  @Contextual
  val targetBalance: BigDecimal? = null,
  @Serializable(LocalDateSerializer::class)
  val targetDate: LocalDate? = null,
)
