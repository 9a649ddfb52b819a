/*
 * Holds one account's display data for kotlinx serialization, along with a list of source
 * accounts.
 */
package ru.telvoro.quasatia.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account

/**
 * The balance may be null and, like the refresh date, is kept as text.
 */
@Serializable
data class QuasaTiaInitialDataEntity(
    val id: String,
    val number: String,
    val balance: String?,
    val accountName: String,
    val lastRefreshDate: String,
    val srcAccounts: List<Account>
)
