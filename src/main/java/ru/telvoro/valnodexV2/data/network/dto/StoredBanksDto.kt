/*
 * Models a serializable payload of popular and stored bank lists plus an optional error, where
 * both kinds of list entry share one bank details shape.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists are required when decoding, while error falls back to null if missing.
 */
@Serializable
data class StoredBanksDto(
    val popularBankList: List<PopularBankInfoDto>,
    val storedBankList: List<StoredBankInfoDto>,
    val error: ErrorDto? = null,
) {
    /**
     * The default flag reads the JSON key "default" and is false when absent.
     */
    @Serializable
    data class StoredBankInfoDto(
        val pam: String,
        val bankInfo: BankInfoDto,
        @SerialName("default")
        val default: Boolean = false,
    )

    @Serializable
    data class PopularBankInfoDto(
        val bankInfo: BankInfoDto,
    )

    @Serializable
    data class BankInfoDto(
        val bankId: String,
        val name: String,
        val channels: List<BankInfoChannelDto>,
        val logo: BankInfoLogoDto?,
    )

    @Serializable
    data class ErrorDto(
        val message: String,
        val c2cRedirectFlag: Boolean = false,
    )
}
