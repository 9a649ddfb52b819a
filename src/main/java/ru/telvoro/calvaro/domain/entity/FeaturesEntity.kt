/*
 * Serializable titled list of hint cells; absent items decode as empty.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeaturesEntity(
    val title: String,
    val items: List<HintCellEntity> = emptyList(),
)
