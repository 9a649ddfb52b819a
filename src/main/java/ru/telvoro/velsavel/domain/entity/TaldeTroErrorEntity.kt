/*
 * Error message for kotlinx.serialization; header is optional and defaults to null, while
 * description is required.
 */
package ru.telvoro.velsavel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TaldeTroErrorEntity(
    val header: String? = null,
    val description: String
)
