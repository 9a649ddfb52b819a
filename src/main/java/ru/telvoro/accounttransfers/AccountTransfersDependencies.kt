/*
 * Lists the providers the transfers module gets from its host, each a no-argument getter that
 * returns a bridge type. Several getters share a return type: eight return AccountDetailsActions2
 * and two return AccrualsActions2. The getter name, not the type, tells them apart, so callers
 * must pick the getter by name.
 */
package ru.telvoro.accounttransfers

import app.bridge3.AccountDetailsActions2
import app.bridge3.A2DActionsImpl
import app.bridge3.AccountValnoDexActionsImpl
import app.bridge3.AccrualsActions2
import app.bridge3.BannersAdapter
import app.bridge3.PrileTraActions
import app.bridge3.LegacyPaymentActions

interface AccountTransfersDependencies {

    fun analyticsProvider(): AccountDetailsActions2

    fun resourcesProvider(): AccountDetailsActions2

    fun configProvider(): AccrualsActions2

    fun accountsProvider(): AccountValnoDexActionsImpl

    fun productsProvider(): LegacyPaymentActions

    fun cardsProvider(): AccountDetailsActions2

    fun paymentsProvider(): A2DActionsImpl

    fun templatesProvider(): BannersAdapter

    fun bannersProvider(): AccountDetailsActions2

    fun transfersProvider(): PrileTraActions

    fun ratesProvider(): AccountDetailsActions2

    fun limitsProvider(): AccountDetailsActions2

    fun settingsProvider(): AccrualsActions2

    fun phonesProvider(): AccountDetailsActions2

    fun currencyProvider(): AccountDetailsActions2
}
