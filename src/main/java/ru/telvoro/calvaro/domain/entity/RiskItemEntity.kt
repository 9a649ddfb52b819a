/*
 * Serializable name-and-text pair that RiskEntity uses for each risk level.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RiskItemEntity(
    val name: String,
    val text: String,
)
