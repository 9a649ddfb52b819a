/*
 * Serializable optional URL; a missing field decodes to the null default.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ButtonUrl(
    val url: String? = null,
)
