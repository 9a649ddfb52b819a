/*
 * Decodes a JSON object whose blockReasons array holds BlockReasonEntity items.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class BlockReasonsEntity(
    val blockReasons: List<BlockReasonEntity>
)
