/*
 * Contract that gives the feature its RestApi instance, a base URL string and the SessionStorage.
 */
package ru.telvoro.lorbevo

import ru.telvoro.lorbevo.data.network.api.RestApi
import ru.telvoro.session.data.storage.SessionStorage

interface NetworkActions {
    fun provideRestApi(): RestApi
    fun getBaseUrl(): String
    fun getSessionStorage(): SessionStorage
}
