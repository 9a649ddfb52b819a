/*
 * Wraps a single comment string in a kotlinx.serialization data class.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EditCommentDto(
    val comment: String
)
