/*
 * Holds an SDP offer and call id for kotlinx serialization; the outgoing call id may be null.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SdpOfferDtoNA(
    val sdp: String,
    val idCall: String,
    val idOutgoingCall: String?,
)
