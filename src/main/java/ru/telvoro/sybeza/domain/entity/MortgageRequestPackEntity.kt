/*
 * Wraps a list of mortgage requests under a single result field for serialization.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageRequestPackEntity(
    val result: List<MortgageRequestEntity>
)
