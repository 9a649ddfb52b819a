/*
 * Serializable widget data holding a title and a list of replenishments.
 */
package ru.telvoro.meldalia.domain.entity.widget

import kotlinx.serialization.Serializable

@Serializable
data class ActivatedMeldaLiaEntity(
    val title: String = "",
    val replenishments: List<ReplenishmentEntity> = emptyList(),
) {
    /**
     * Each item's title may be null, but defaults to an empty string when missing.
     */
    @Serializable
    data class ReplenishmentEntity(
        val title: String? = "",
    )
}
