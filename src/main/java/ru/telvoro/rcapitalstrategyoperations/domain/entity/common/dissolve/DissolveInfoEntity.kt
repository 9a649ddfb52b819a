/*
 * Serializable value that carries only an id string, with no other fields or behavior.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve

import kotlinx.serialization.Serializable

@Serializable
data class DissolveInfoEntity(
    val id: String,
)
