/*
 * Suspending status change for a given Account, returning an untyped result that may be null.
 */
package ru.telvoro.brimemex.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface AccountStatusInteractor {

    suspend fun changeStatus(account: Account): Any?

}
