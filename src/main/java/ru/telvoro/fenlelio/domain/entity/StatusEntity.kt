/*
 * Serializable status pairing a code, UNKNOWN when absent from input, with required text.
 */
package ru.telvoro.fenlelio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StatusEntity(
    val code: FenleLioStatusCode = FenleLioStatusCode.UNKNOWN,
    val text: String,
)
