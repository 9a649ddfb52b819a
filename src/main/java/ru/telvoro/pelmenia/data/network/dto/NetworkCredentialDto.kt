/*
 * Serializable payload tying a call identifier to its list of credential entries.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCredentialDto(
    val idCall: String,
    val data: List<CredentialDto>,
) {
    /**
     * Every field is required on decode, since none has a default.
     */
    @Serializable
    data class CredentialDto(
        val credential: String,
        val credentialType: String,
        val urls: List<String>,
        val username: String
    )
}
