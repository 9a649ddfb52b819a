/*
 * Declares what the module needs from its host: an XSellLambdaFactory for broker config, plus a
 * ProductsLoadCoroutineFactory for each of the account store, user profile, analytics, network
 * client, session store and navigator.
 */
package ru.telvoro.gartero

import bridge.ProductsLoadCoroutineFactory
import bridge.XSellLambdaFactory

interface GarteRoDependencies {
    fun provideBrokerConfig(): XSellLambdaFactory
    fun provideAccountStore(): ProductsLoadCoroutineFactory
    fun provideUserProfile(): ProductsLoadCoroutineFactory
    fun provideAnalytics(): ProductsLoadCoroutineFactory
    fun provideNetworkClient(): ProductsLoadCoroutineFactory
    fun provideSessionStore(): ProductsLoadCoroutineFactory
    fun provideNavigator(): ProductsLoadCoroutineFactory
}
