/*
 * Serializable account record. Balance may be missing or null, while name and cba default to empty
 * strings when absent.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDto(
    val id: Long,
    val balance: Double? = null,
    val name: String = "",
    val cba: String = "",
    val currency: AccountCurrencyDto,
    val type: AccountTypeDto
)
