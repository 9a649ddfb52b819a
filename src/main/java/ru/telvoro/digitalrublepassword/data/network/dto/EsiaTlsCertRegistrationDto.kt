/*
 * Serializable body holding a single certificate request string, kept private.
 */
package ru.telvoro.digitalrublepassword.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EsiaTlsCertRegistrationDto(
    private val certificateRequest: String
)
