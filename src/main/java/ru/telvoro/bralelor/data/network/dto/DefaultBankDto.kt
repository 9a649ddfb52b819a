/*
 * Serializable record where only requestId must be present when decoding, because document has a
 * default.
 */
package ru.telvoro.bralelor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DefaultBankDto(
    val requestId: String,
    val document: String = "",
)
