/*
 * Contract for reacting to taps on account actions, plus an h2_2 property named actions.
 */
package ru.telvoro.brimemex.presentation.actionhandler

import app.flow.h2_2
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.AccountDetailsActionEntity

interface ActionHandler {

    val actions: h2_2<*>

    /**
     * Suspends and returns an untyped nullable result, while handleExtendedAction below is not
     * suspending, returns nothing and needs the credit card account info instead of cnumb.
     */
    suspend fun handleAction(action: AccountActionEntity, account: Account, cnumb: String): Any?

    fun handleExtendedAction(action: AccountDetailsActionEntity, account: Account, accountInfo: CreditCardAccountInfoEntity)
}
