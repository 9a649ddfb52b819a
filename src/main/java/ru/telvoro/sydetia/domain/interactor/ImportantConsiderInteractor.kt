/*
 * Suspending contract to load info items for accounts and close one account.
 */
package ru.telvoro.sydetia.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface ImportantConsiderInteractor {
    suspend fun loadInfoItems(
        accounts: List<*>
    ): Any?
    suspend fun closeAccount(account: Account): Any?
}
