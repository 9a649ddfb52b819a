/*
 * Supplies the module's Retrofit RestApi instance and its base URL as a string.
 */
package ru.telvoro.ixveren

import ru.telvoro.ixveren.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
