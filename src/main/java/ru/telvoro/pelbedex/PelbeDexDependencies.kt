/*
 * Contract exposing five getters, each returning a BrokerDependencies2, for the amplitude,
 * error-log, network, messages and repository needs.
 */
package ru.telvoro.pelbedex

import app.bridge3.BrokerDependencies2

interface PelbeDexDependencies {
    fun getAmplitudeDependency(): BrokerDependencies2
    fun getErrorLogDependency(): BrokerDependencies2
    fun getNetworkDependency(): BrokerDependencies2
    fun getMessagesDependency(): BrokerDependencies2
    fun getRepositoryDependency(): BrokerDependencies2
}
