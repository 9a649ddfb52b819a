/*
 * Serializable reason entry with an id, a text value and an optional list of excluded countries.
 */
package ru.telvoro.valnovia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MissingBelriRioReasonEntity(
    val id: Long,
    val value: String,
    val excludeCountries: List<String>?,
)
