/*
 * Serializable wrapper around a single draft identifier string.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DraftIdEntity(
    val draftId: String
)
