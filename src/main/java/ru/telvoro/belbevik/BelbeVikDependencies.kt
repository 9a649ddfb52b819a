/*
 * Gathers eight providers. Four of them return MultiFeatureActions and differ only by getter name.
 * The resource, config, network and session getters each return a different bridge type, so go by
 * the return type, not the name, to see what each one offers.
 */
package ru.telvoro.belbevik

import app.bridge3.AddressesActionsImpl
import app.bridge3.CardRegistrationActionsImpl
import app.bridge3.ContactBookPicker
import app.bridge3.AppComponent
import app.bridge3.MultiFeatureActions

interface BelbeVikDependencies {
    fun getResourceProvider(): CardRegistrationActionsImpl
    fun getNavigationProvider(): MultiFeatureActions
    fun getAnalyticsProvider(): MultiFeatureActions
    fun getStorageProvider2(): MultiFeatureActions
    fun getDispatcherProvider2(): MultiFeatureActions
    fun getConfigProvider(): ContactBookPicker
    fun getNetworkProvider(): AppComponent
    fun getSessionProvider(): AddressesActionsImpl
}
