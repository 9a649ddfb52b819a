/*
 * Serializable response holding the url returned by both ESIA request calls.
 */
package ru.telvoro.digitalrublepassword.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EsiaCertRegistrationDto(val url: String)
