/*
 * Holds a serializable header plus a list of accounts, read from the "products" key, where each
 * account carries optional codes and its currencies.
 */
package ru.telvoro.fenrovik.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableAccountsEntity(
    val header: String = "",
    @SerialName("products")
    val availableAccounts: List<Account> = emptyList(),
) {
    /**
     * Because every field has a default, an account with any of these keys absent still decodes,
     * to null codes or an empty currency list.
     */
    @Serializable
    data class Account(
        val gpc: String? = null,
        val lpc: String? = null,
        val productCode: String? = null,
        val currencies: List<Currency> = emptyList(),
    ) {
        @Serializable
        data class Currency(
            val id: String = "",
            val code: String = "",
            val name: String = "",
        )
    }
}
