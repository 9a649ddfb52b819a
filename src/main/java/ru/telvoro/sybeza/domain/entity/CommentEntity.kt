/*
 * Wraps one optional comment string so kotlinx serialization can encode or decode it.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommentEntity(
    val comment: String?,
)
