/*
 * Lists the external services this package takes from its host. Seven getters (analytics, user,
 * session, instruments, quotes, orders and config) share the BrokerDependencies return type, so
 * the type system does not tell them apart. Network, price provider and chart each have their own
 * type.
 */
package ru.telvoro.dalrarel

import app.bridge3.BrokerDependencies
import bridge.BrokerNetworkApi
import bridge.BrokerPriceProvider
import bridge.BrokerQuotesChartApi

interface DalraRelDependencies {
    fun getAnalyticsApi(): BrokerDependencies
    fun getUserApi(): BrokerDependencies
    fun getSessionProvider(): BrokerDependencies
    fun getNetworkApi(): BrokerNetworkApi
    fun getInstrumentsApi(): BrokerDependencies
    fun getQuotesApi(): BrokerDependencies
    fun getOrdersApi(): BrokerDependencies
    fun getPriceProvider(): BrokerPriceProvider
    fun getChartApi(): BrokerQuotesChartApi
    fun getConfigProvider(): BrokerDependencies
}
