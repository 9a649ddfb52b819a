/*
 * Exposes an AppComponent network provider and two MultiFeatureActions providers that differ only
 * by getter name.
 */
package ru.telvoro.belbevik

import app.bridge3.AppComponent
import app.bridge3.MultiFeatureActions

interface AuthNtbDependencies {
    fun getAuthNtbNetworkProvider(): AppComponent
    fun getStorageProvider(): MultiFeatureActions
    fun getDispatcherProvider(): MultiFeatureActions
}
