/*
 * Serializable record of a call id plus an outgoing call id that may be null.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdCallDtoNA(
    val idCall: String,
    val idOutgoingCall: String?
)
