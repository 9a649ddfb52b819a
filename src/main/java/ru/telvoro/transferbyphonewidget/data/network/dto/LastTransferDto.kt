/*
 * Holds one last-transfer record for kotlinx.serialization: phone number, bank details and
 * accounts, each nested type serializable too.
 */
package ru.telvoro.transferbyphonewidget.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LastTransferDto(
    val pam: String,
    val phoneNumber: String,
    val bankInfo: BankInfo,
    val accounts: List<Account>,
) {
    /**
     * Name and logo may be null; bankId has no default, so input lacking it fails to decode.
     */
    @Serializable
    data class BankInfo(
        val name: String?,
        val logoPath: String?,
        val bankId: String,
    )

    @Serializable
    data class Account(
        val cba: String,
        val role: String,
    )
}
