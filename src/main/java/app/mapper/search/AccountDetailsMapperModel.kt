/*
 * Holds an account's display name, icon as Int, type and optional card names.
 */
package app.mapper.search

import ru.telvoro.businessmodel.account.AccountType

data class AccountDetailsMapperModel(
    val accountNameWithCba: String,
    val accountIcon: Int,
    val accountType: AccountType,
    val cardNames: String?,
)
