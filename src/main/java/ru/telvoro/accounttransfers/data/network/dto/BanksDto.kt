/*
 * A serializable wrapper for the bank list; banks has no default, so input without it fails to
 * decode.
 */
package ru.telvoro.accounttransfers.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksDto(
    val banks: List<BankEntity>,
)
