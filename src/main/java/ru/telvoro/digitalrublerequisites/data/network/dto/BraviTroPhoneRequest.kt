/*
 * Holds two required strings, cbdcEnvelope and phone, for kotlinx serialization.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroPhoneRequest(
    val cbdcEnvelope: String,
    val phone: String,
)
