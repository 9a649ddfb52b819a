/*
 * Holds optional goal draft settings as a serializable request body; every field defaults to null,
 * so callers may set any subset.
 */
package ru.telvoro.pririnix.data.network.dto

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal balance is contextual and needs a serializer registered in the format's module,
 * while the date uses LocalDateSerializer directly.
 */
@Serializable
data class GoalDraftSettingsRequestDto(
    val targetName: String? = null,
    @Contextual
    val targetBalance: BigDecimal? = null,
    @Serializable(with = LocalDateSerializer::class)
    val targetDate: LocalDate? = null,
    val targetCategory: String? = null,
)
