/*
 * Declares suspending cashback banner loads by String or Long account id.
 */
package ru.telvoro.accountdetailsv2.domain.interactor

interface CashbackBannerInteractor {
    suspend fun loadBanner(accountId: String): Any?
    suspend fun loadBannerForAccount(accountId: Long): Any?
}
