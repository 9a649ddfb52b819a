/*
 * Serializable error record: code and title are non-null, while details and cbdcEnvelope are
 * nullable.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OperationErrorDto(
    val code: String,
    val title: String,
    val details: String?,
    val cbdcEnvelope: String?,
)
