/*
 * Serializable holder for a single agreement identifier, which may be null.
 */
package ru.telvoro.ccinstallmentv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TransferAccountsDto(
    val agreementId: String?
)
