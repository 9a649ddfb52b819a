/*
 * Serializable risk description: text, icon and title, with a separate name-and-text entry for
 * each of the low, medium and high levels.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class RiskEntity(
    val text: String,
    val icon: ViennaIconName,
    val title: String,
    val low: RiskItemEntity,
    val medium: RiskItemEntity,
    val high: RiskItemEntity,
)
