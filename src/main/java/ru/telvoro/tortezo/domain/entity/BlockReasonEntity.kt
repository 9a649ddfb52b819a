/*
 * Serializable block reason with ids, text and three flags: final, reissue and temporaryReissue.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BlockReasonEntity(
    val id: Int,
    val externalId: Int,
    val reason: String,
    val final: Boolean,
    val reissue: Boolean,
    val temporaryReissue: Boolean
)
