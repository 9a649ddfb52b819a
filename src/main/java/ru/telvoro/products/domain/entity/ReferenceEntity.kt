/*
 * Wraps one reference string as a serializable value; the field has no default.
 */
package ru.telvoro.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceEntity(
    val reference: String,
)
