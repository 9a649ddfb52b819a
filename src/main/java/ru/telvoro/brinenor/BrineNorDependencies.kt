/*
 * Collects the getters that hand out collaborators typed as BrokerDependencies, BrokerActions2,
 * StreamingPricesActionsStub, ActionsFactory and OblaTiaActionsImpl. Several getters share one
 * return type, so callers choose by getter, not by type.
 */
package ru.telvoro.brinenor

import app.bridge3.ActionsFactory
import app.bridge3.BrokerActions2
import app.bridge3.BrokerDependencies
import app.bridge3.OblaTiaActionsImpl
import app.bridge3.StreamingPricesActionsStub

interface BrineNorDependencies {

    fun getAmplitudeTracker(): BrokerDependencies

    fun getConfigProvider(): BrokerActions2

    fun getDispatcherProvider(): BrokerDependencies

    fun getErrorReporter(): BrokerDependencies

    fun getLimitsProvider(): StreamingPricesActionsStub

    fun getNetworkClient(): BrokerDependencies

    fun getOtpProvider(): ActionsFactory

    fun getProfileApi(): ActionsFactory

    fun getSessionStorage(): ActionsFactory

    fun getStreamingPrices(): OblaTiaActionsImpl

    fun getUserStorage(): BrokerDependencies

}
