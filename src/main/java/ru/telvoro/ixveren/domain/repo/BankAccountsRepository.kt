/*
 * Declares an account source: getAccounts returns directly and non-null, while loadAccountList
 * suspends and may return null.
 */
package ru.telvoro.ixveren.domain.repo

interface BankAccountsRepository {

    fun getAccounts(): Any

    suspend fun loadAccountList(): Any?
}
