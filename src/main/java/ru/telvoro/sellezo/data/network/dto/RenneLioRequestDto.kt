/*
 * Serializable POST body that pairs an optional filter with an optional balancePresence string.
 */
package ru.telvoro.sellezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class RenneLioRequestDto(
    val filter: RenneLioFilterDto?,
    val balancePresence: String?,
)
