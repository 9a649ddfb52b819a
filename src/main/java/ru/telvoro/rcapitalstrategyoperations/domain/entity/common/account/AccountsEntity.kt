/*
 * Parcelable and serializable holder of bank and brokerage account lists plus an optional
 * residency flag; every field has a default, so an empty instance is valid.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account

@Parcelize
@Serializable
data class AccountsEntity(
    val bankAccounts: List<Account> = emptyList(),
    val brokerageAccounts: List<BrokerageAccount> = emptyList(),
    val isResident: Boolean? = null
) : Parcelable
