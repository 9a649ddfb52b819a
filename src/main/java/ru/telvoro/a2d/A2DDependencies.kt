/*
 * Contract through which the module receives its outside services, from the RestApi defined here
 * to session, configuration, coroutine dispatchers and time. Two methods return the same
 * CustomLogger type, so callers choose the general or the analytics logger by method, not by type.
 */
package ru.telvoro.a2d

import app.config.AppConfig
import coreapi.CoroutineDispatchers
import coreapi.CustomLogger
import coreapi.FeatureToggles
import coreapi.NetworkMonitor
import coreapi.TimeProvider
import coreapi.UserSession

import locale.LocaleProvider

import ru.telvoro.a2d.data.network.api.RestApi

interface A2DDependencies {

    fun restApi(): RestApi

    fun featureToggles(): FeatureToggles

    fun networkMonitor(): NetworkMonitor

    fun localeProvider(): LocaleProvider

    fun appConfig(): AppConfig

    fun userSession(): UserSession

    fun logger(): CustomLogger

    fun analyticsLogger(): CustomLogger

    fun dispatchers(): CoroutineDispatchers

    fun timeProvider(): TimeProvider
}
