/*
 * Serializable bank entry where only bankId is required; any other field missing from the input
 * takes its default: empty name, false flags, no logo, no channels.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksDto(
    val bankId: String,
    val name: String = "",
    val priority: Boolean = false,
    val logo: BankInfoLogoDto? = null,
    val defaultSbp: Boolean = false,
    val channels: List<BankInfoChannelDto> = emptyList()
)
