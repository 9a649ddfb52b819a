/*
 * Serializable network model of a strategy property; a missing description decodes as empty and a
 * missing type as UNKNOWN, while hint is nullable.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity

@Serializable
data class StrategyPropertyDto(
    val title: String,
    val description: String = "",
    val type: StrategyPropertyEntity.PropertyType = StrategyPropertyEntity.PropertyType.UNKNOWN,
    val hint: PropertyHint?,
) {
    /**
     * Details for the property's hint; only bottomText may be null.
     */
    @Serializable
    data class PropertyHint(
        val title: String,
        val description: String,
        val bottomText: String?,
        val buttonText: String,
    )
}
