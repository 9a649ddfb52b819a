/*
 * Serializable wrapper for a certificate request string; kotlinx.serialization still encodes the
 * private property.
 */
package ru.telvoro.sollabex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EsiaTlsCertRegistrationDto(
    private val certificateRequest: String
)
