/*
 * Holds a text and its link as a kotlinx-serializable value.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LegalInfoEntity(
    val text: String,
    val link: String
)
