/*
 * Supplies dependencies through one getter each, ranging from a Json instance and two Retrofit API
 * interfaces to bridge implementations. Eight getters share the ActionsImpl return type, so the
 * method called, not the type, tells those dependencies apart. getSettingsRepository returns
 * ContactsLoaderActionsImpl and getSecurity returns C2cTorreTecActionsImpl.
 */
package ru.telvoro.c2cv2

import app.bridge3.ActionsImpl
import app.bridge3.C2cTorreTecActionsImpl
import app.bridge3.ContactsLoaderActionsImpl
import app.bridge3.CreditCardHintActions

import kotlinx.serialization.json.Json

import c2c.C2CBaseUrl

import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.api.RestApi

interface C2CDependencies {

    fun getAnalyticsDeps() : Json

    fun getStorage(): CreditCardHintActions
    fun getNetworkModule(): ActionsImpl
    fun getFeatureFlags(): C2CBaseUrl
    fun getEcomRestApi(): EcomRestApi
    fun getResourceProvider(): ActionsImpl
    fun getRestApi(): RestApi
    fun getDispatchers(): ActionsImpl
    fun getNavigator(): ActionsImpl
    fun getSettingsRepository(): ContactsLoaderActionsImpl
    fun getAmplitude(): ActionsImpl
    fun getLogger(): ActionsImpl
    fun getCoroutineScope(): ActionsImpl
    fun getErrorHandler(): ActionsImpl
    fun getSecurity(): C2cTorreTecActionsImpl
}
