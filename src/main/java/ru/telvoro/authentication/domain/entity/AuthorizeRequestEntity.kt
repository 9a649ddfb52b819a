/*
 * Request body for an authorize call, in which only clientId must be supplied.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthorizeRequestEntity(
    @SerialName("client_id") val clientId: String,
    val scope: String = RO_SCOPE,
    @SerialName("response_type") val responseType: String = RESPONSE_TYPE,
) {
    /**
     * With default kotlinx Json settings, scope and response_type are left out of the encoded
     * output while they equal these defaults, unless encodeDefaults is enabled.
     */
    companion object {
        private const val RESPONSE_TYPE = "code"
        private const val RO_SCOPE = "openid ro:all"
    }
}
