/*
 * Serializable value holding a code word hint as one text string.
 */
package ru.telvoro.codeword.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CodeWordHintEntity(
    val text: String,
)
