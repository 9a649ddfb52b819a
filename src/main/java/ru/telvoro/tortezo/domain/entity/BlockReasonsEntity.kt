/*
 * Serializable wrapper holding the block reasons list under the blockReasons key.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BlockReasonsEntity(
    val blockReasons: List<BlockReasonEntity>
)
