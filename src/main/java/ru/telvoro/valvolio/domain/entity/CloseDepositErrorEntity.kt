/*
 * Serializable error message with a required description and an optional header that defaults to
 * null.
 */
package ru.telvoro.valvolio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CloseDepositErrorEntity(
    val header: String? = null,
    val description: String,
)
