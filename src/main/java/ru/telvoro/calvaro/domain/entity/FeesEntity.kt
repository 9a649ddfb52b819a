/*
 * Like FeaturesEntity plus body text; missing items decode as empty.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeesEntity(
    val title: String,
    val text: String,
    val items: List<HintCellEntity> = emptyList(),
)
