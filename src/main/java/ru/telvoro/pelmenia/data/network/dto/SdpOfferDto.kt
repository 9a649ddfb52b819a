/*
 * Holds an SDP offer and call id for kotlinx serialization; source and extension may be null.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SdpOfferDto(
    val sdp: String,
    val idCall: String,
    val source: String?,
    val extension: String?,
)
