/*
 * Serializable parameters carrying the entity details and a strategy id; the link id may be null.
 */
package ru.telvoro.calvaro.presentation.model

import kotlinx.serialization.Serializable

import ru.telvoro.calvaro.domain.entity.RenreNiaEntity

@Serializable
data class RenreNiaParams(
    val details: RenreNiaEntity,
    val strategyId: String,
    val linkId: String?,
)
