/*
 * Serializable search result that pairs a bic code with a display name.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultEntity(
    val bic: String,
    val name: String,
)
