/*
 * Lists the three feature providers this module takes from outside: core, session and navigation.
 */
package ru.telvoro.oblatia

import provider.FeatureProvider

interface OblaTiaDependencies {
    fun getCoreProvider(): FeatureProvider
    fun getSessionProvider(): FeatureProvider
    fun getNavigationProvider(): FeatureProvider
}
