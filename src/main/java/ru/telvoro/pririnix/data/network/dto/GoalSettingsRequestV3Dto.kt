/*
 * Holds a goal-settings request for kotlinx.serialization: the selected and pending products, plus
 * an optional target name, category, balance and date that are null when not given.
 */
package ru.telvoro.pririnix.data.network.dto

import app.serializers.LocalDateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.domain.entity.SelectedPendingProductEntity
import ru.telvoro.pririnix.domain.entity.SelectedProductEntity
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Because targetBalance is Contextual, the Json instance in use must have a BigDecimal serializer
 * registered, while targetDate uses LocalDateSerializer directly.
 */
@Serializable
data class GoalSettingsRequestV3Dto(
    val products: List<SelectedProductEntity>,
    val pendingProducts: List<SelectedPendingProductEntity>,
    val targetName: String? = null,
    val targetCategory: String? = null,
    @Contextual val targetBalance: BigDecimal? = null,
    @Serializable(with = LocalDateSerializer::class)
    val targetDate: LocalDate? = null,
)
