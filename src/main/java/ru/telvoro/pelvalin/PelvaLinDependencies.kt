package ru.telvoro.pelvalin

import app.bridge3.BrokerDependencies2

/**
 * Dependencies required by the broker user profile feature.
 */
interface PelvaLinDependencies {
    /**
     * All five getters share one return type, so mixing them up compiles.
     */
    fun getApiProvider(): BrokerDependencies2

    fun getCacheProvider(): BrokerDependencies2

    fun getSessionProvider(): BrokerDependencies2

    fun getConfigProvider(): BrokerDependencies2

    fun getDispatcherProvider(): BrokerDependencies2
}
