/*
 * Lists what this module obtains from outside through one provider method per object. The return
 * types are imported from app.bridge3 rather than being this package's interfaces, so
 * implementations must return exactly those types. Four providers share BraviTroActions2, while
 * each of the other four has its own type.
 */
package ru.telvoro.quasatia

import app.bridge3.BraviTroActions2
import app.bridge3.BraviTroTorreTecActionsImpl
import app.bridge3.BraviTroCbrpmActionsStub
import app.bridge3.NetworkActionsImpl
import app.bridge3.ReplenishmentNavigator

interface QuasaTiaDependencies {

    /**
     * Account, limit, balance and card providers all return BraviTroActions2, so one type
     * serves all four.
     */
    fun provideAccountRepository(): BraviTroActions2

    fun provideResourceProvider(): BraviTroCbrpmActionsStub

    fun provideCertificateStore(): BraviTroTorreTecActionsImpl

    fun provideNetworkConfig(): NetworkActionsImpl

    fun provideLimitRepository(): BraviTroActions2

    fun provideBalanceRepository(): BraviTroActions2

    fun provideCardRepository(): BraviTroActions2

    fun provideAnalytics(): ReplenishmentNavigator
}
