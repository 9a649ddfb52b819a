/*
 * Holds the public key value returned by the secret-word encryption endpoint.
 */
package ru.telvoro.codeword.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CodeWordPublicKeyDto(
    val value: String,
)
