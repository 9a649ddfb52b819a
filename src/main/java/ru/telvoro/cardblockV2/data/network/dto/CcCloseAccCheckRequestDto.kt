/*
 * Serializable request body for the close-check call. Only cba is required.
 */
package ru.telvoro.cardblockV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CcCloseAccCheckRequestDto(
    val cba: String,
    val originSystem: String? = null,
    val agreementId: String? = null,
)
