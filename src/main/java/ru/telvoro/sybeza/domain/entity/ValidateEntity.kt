/*
 * Serializable pairing of a field name with its list of error strings.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValidateEntity(
    val fieldName: String,
    val errors: List<String>,
)
