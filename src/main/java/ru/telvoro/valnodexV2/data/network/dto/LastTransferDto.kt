/*
 * Serializable record of a phone number, bank details and a list of accounts, which
 * kotlinx.serialization encodes and decodes.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LastTransferDto(
    val pam: String,
    val phoneNumber: String,
    val bankInfo: BankInfo,
    val accounts: List<Account>
) {

    /**
     * name and logoPath accept null, but bankId must hold a string.
     */
    @Serializable
    data class BankInfo(
        val name: String?,
        val logoPath: String?,
        val bankId: String
    )

    @Serializable
    data class Account(
        val cba: String,
        val role: String
    )

}
