/*
 * Holds one goal's settings keyed by goalId, with optional name, balance, category and dates,
 * serializable through kotlinx.serialization and passable between Android components as a
 * Parcelable.
 */
package ru.telvoro.pririnix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Decoding targetBalance needs a BigDecimal serializer registered contextually in the format's
 * module; absent fields fall back to null, and canEdit to true.
 */
@Serializable
@Parcelize
data class GoalSettingsEntity(
    val goalId: Long,
    val targetName: String? = null,
    @Contextual val targetBalance: BigDecimal? = null,
    val targetCategory: String? = null,
    @Serializable(LocalDateSerializer::class) val targetDate: LocalDate? = null,
    @Serializable(LocalDateSerializer::class) val startDate: LocalDate? = null,
    val canEdit: Boolean = true
) : Parcelable
