/*
 * Kotlinx-serializable error value with a required description and a header that defaults to null.
 */
package ru.telvoro.velsavel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class NoAccountsErrorEntity(
    val header: String? = null,
    val description: String,
)
