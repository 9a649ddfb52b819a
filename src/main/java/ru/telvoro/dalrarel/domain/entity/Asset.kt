/*
 * Serializable value that pairs a text label with a SecurityId.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityId

@Serializable
data class Asset(
    val label: String,
    val securityId: SecurityId,
)
