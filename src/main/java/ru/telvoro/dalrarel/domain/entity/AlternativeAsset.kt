/*
 * Holds one alternative asset: its label, whether it is selected and its SecurityId, and is
 * serializable with kotlinx.serialization.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityId

@Serializable
data class AlternativeAsset(
    val label: String,
    val selected: Boolean,
    val securityId: SecurityId,
)
