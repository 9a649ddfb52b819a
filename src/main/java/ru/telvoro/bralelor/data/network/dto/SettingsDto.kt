/*
 * Serializable settings with two required flags; cba and bankInfo default to null, so decoded
 * input may omit them.
 */
package ru.telvoro.bralelor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsDto(
    val allowTransfers: Boolean,
    val defaultBank: Boolean,
    val cba: String? = null,
    val bankInfo: BankInfoDto? = null
)
