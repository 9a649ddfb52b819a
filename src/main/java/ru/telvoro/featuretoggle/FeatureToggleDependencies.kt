package ru.telvoro.featuretoggle

import dependencies.Cache
import dependencies.DispatcherProvider
import logging.Logger
import dependencies.NetworkClient

/**
 * Lists the four collaborators that an implementer must hand over: a network client, a cache, a
 * dispatcher provider and a logger.
 */
interface FeatureToggleDependencies {
    fun getNetworkClient(): NetworkClient
    fun getCache(): Cache
    fun getDispatcherProvider(): DispatcherProvider
    fun getLogger(): Logger
}
