/*
 * Serializable request body carrying one free-text address query string.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes this as a single "query" field.
 */
@Serializable
data class MortgageAddressSuggestionsRequestEntity(
    val query: String,
)
