/*
 * Holds a client's names, birth details, contacts, typed addresses, identity document and current
 * accounts as a serializable value. When an instance is built, it also splits the current accounts
 * into rouble, dollar and euro lists by currency id.
 */
package ru.telvoro.dalberel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class ClientDataEntity(
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val citizenship: String?,
    val birthCountryCode: String?,
    val birthPlace: String?,
    val inn: String?,
    val email: List<String>?,
    val contactPhone: String?,
    val addresses: List<Address>?,
    val document: Document?,
    val currentAccounts: List<Account>?,
    val managerPhone: String?
) {
    @Serializable
    data class Address(
        val type: Type,
        val fullAddress: String
    ) {
        enum class Type {
            Current,
            Registration,
            Postal
        }
    }

    @Serializable
    data class Document(
        val series: String?,
        val number: String?,
        val issueDate: String?,
        val issuePlace: String?,
        val issueCode: String?
    )

    /**
     * Computed once at construction from currentAccounts. A null account list gives an empty list,
     * and an account goes here only if Currency.Factory.isRub accepts its currency id, which may
     * itself be null.
     */
    val rubAccounts: List<Account> = currentAccounts?.filter { Currency.Factory.isRub(it.currency?.id) } ?: emptyList()

    /**
     * Same rule as rubAccounts, using isUsd.
     */
    val usdAccounts: List<Account> = currentAccounts?.filter { Currency.Factory.isUsd(it.currency?.id) } ?: emptyList()

    /**
     * Same rule as rubAccounts, using isEuro.
     */
    val eurAccounts: List<Account> = currentAccounts?.filter { Currency.Factory.isEuro(it.currency?.id) } ?: emptyList()
}
