/*
 * Holds one proposition's display text and image URL; only state, dateRange and link may be null.
 */
package ru.telvoro.tellarex.presentation.model

data class PropositionModel(
    val imageUrl: String,
    val state: String?,
    val dateRange: String?,
    val shortDescription: String,
    val greeting: String,
    val header: String,
    val body: String,
    val footer: String,
    val link: String?,
    val commentary: String
)
