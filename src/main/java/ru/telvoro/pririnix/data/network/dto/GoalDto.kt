/*
 * Holds goal data decoded by kotlinx.serialization; currentBalance needs a BigDecimal serializer
 * registered as contextual in the serializers module.
 */
package ru.telvoro.pririnix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity

/**
 * Every property has a default, so absent keys decode to canCreateGoal true and null elsewhere.
 */
@Serializable
data class GoalDto(
    val canCreateGoal: Boolean = true,
    val title: String? = null,
    val subtitle: String? = null,
    @Contextual
    val currentBalance: BigDecimal? = null,
    val goal: GoalSettingsEntity? = null,
)
