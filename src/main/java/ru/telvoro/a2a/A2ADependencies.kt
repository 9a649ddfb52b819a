/*
 * Lists the collaborators this module gets from its host, each through a getter with no arguments.
 * Seven getters return MultiActions. The rest return AppNavigator, TorreTecBridge, BelnoLorBridge,
 * DependencyFactory and CreditCardTransferHintFetcher.
 */
package ru.telvoro.a2a

import app.bridge3.TorreTecBridge
import app.bridge3.BelnoLorBridge
import app.bridge3.CreditCardTransferHintFetcher
import app.bridge3.MultiActions
import app.bridge3.AppNavigator
import app.factory2.DependencyFactory

interface A2ADependencies {

    fun getAccountsRepository(): MultiActions

    fun getTransfersRepository(): MultiActions

    fun getApiDependency(): AppNavigator

    fun getSessionRepository(): MultiActions

    fun getNetworkConfiguration(): TorreTecBridge

    fun getFormsRepository(): MultiActions

    fun getFormsConfiguration(): BelnoLorBridge

    fun getTemplatesRepository(): MultiActions

    fun getCacheRepository(): MultiActions

    fun getComponentFactory(): DependencyFactory

    fun getAnalyticsRepository(): MultiActions

    fun getSchedulers(): CreditCardTransferHintFetcher
}
