/*
 * Lists the seven ActionsProvider instances the ValdeTor feature needs from its host: one each for
 * addresses, Amplitude, cache, config, network, PDF and story actions.
 */
package ru.telvoro.valdetor

import app.bridge3.ActionsProvider

interface ValdeTorDependencies {
    fun getAdressesActionsProvider(): ActionsProvider
    fun getAmplitudeActionsProvider(): ActionsProvider
    fun getCacheActionsProvider(): ActionsProvider
    fun getConfigActionsProvider(): ActionsProvider
    fun getNetworkActionsProvider(): ActionsProvider
    fun getPdfActionsProvider(): ActionsProvider
    fun getStoryActionsProvider(): ActionsProvider
}
