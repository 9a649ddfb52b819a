/*
 * Serializable pair of a title and body text, with no other behavior.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val title: String,
    val text: String
)
