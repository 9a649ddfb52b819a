/*
 * Serializable wrapper whose single field holds a list of AccountDto entries.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositAccountListDto(
    val accounts: List<AccountDto>,
)
