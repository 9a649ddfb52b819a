/*
 * Suspending tariffs fetch for an Account, with a flag marking entry from the product card.
 */
package ru.telvoro.brimemex.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface TariffsInteractor {

    suspend fun getTariffs(account: Account, isFromProductCard: Boolean): Any?

}
