/*
 * Serializable shapes for a strategy property: a title, optional description, a domain property
 * type and an optional nested hint.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity

/**
 * A missing description or type decodes to an empty string or UNKNOWN; hint has no default, so
 * under default Json settings it must be present, though possibly null.
 */
@Serializable
data class StrategyPropertyDto(
    val title: String,
    val description: String = "",
    val type: StrategyPropertyEntity.PropertyType = StrategyPropertyEntity.PropertyType.UNKNOWN,
    val hint: PropertyHint?
) {

    /**
     * Only bottomText may be null; the other three strings are required.
     */
    @Serializable
    data class PropertyHint(
        val title: String,
        val description: String,
        val bottomText: String?,
        val buttonText: String,
    )

}
