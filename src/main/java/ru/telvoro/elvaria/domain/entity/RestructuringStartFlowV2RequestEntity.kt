/*
 * Serializable data holding a product id, a credit type and a nullable program type.
 */
package ru.telvoro.elvaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RestructuringStartFlowV2RequestEntity(
    val productId: String,
    val creditType: String,
    val programType: String?,
)
