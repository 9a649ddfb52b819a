/*
 * Represents the salary accounts block as empty, loading, a loaded list of accounts or a failure
 * with its cause.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.account.Account

sealed interface SalaryAccountEntity {

    data object Empty : SalaryAccountEntity

    data object Loading : SalaryAccountEntity

    data class AccountsData(val accounts: List<Account>) : SalaryAccountEntity {
        /**
         * Recomputed on each read: true as soon as any account is favorite. An empty list or a
         * list with no favorite gives false.
         */
        val isFavourite: Boolean
            get() {
                if (accounts.isEmpty()) return false
                accounts.forEach {
                    if (it.favorite) return true
                }
                return false
            }
    }

    data class Error(val throwable: Throwable) : SalaryAccountEntity
}
