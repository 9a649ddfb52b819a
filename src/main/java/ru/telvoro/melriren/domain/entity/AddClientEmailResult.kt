/*
 * Serializable result of adding a client email: a success flag plus optional error text.
 */
package ru.telvoro.melriren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AddClientEmailResult(
    val isOk: Boolean,
    val error: String?,
)
