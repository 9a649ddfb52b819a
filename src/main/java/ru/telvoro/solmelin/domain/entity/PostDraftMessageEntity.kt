/*
 * Serializable wrapper around a single message string, its only field.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PostDraftMessageEntity(val message: String)
