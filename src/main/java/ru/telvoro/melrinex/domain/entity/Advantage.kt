/*
 * Serializable advantage: description and image required, URL and linked cards nullable.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Advantage(
    val description: String,
    val image: String,
    val advantageUrl: String?,
    val cards: List<CardId>?
)
