/*
 * Serializable data holding a loan number and a nullable program type.
 */
package ru.telvoro.elvaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RestructuringStartFlowRequestEntity(
    val loanNumber: String,
    val programType: String?,
)
