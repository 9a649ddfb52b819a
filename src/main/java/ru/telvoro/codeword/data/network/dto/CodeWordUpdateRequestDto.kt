/*
 * Request body for the secret-word update, with the hint nested as its own object or null.
 */
package ru.telvoro.codeword.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property encryptedSecretWord is written under the JSON key secretWord.
 */
@Serializable
data class CodeWordUpdateRequestDto(
    @SerialName("secretWord") val encryptedSecretWord: String,
    val hint: CodeWordHintRequestDto?,
) {
    @Serializable
    data class CodeWordHintRequestDto(
        val value: String,
    )
}
