/*
 * Gives the banner module its REST API client and base URL string.
 */
package ru.telvoro.banner

import ru.telvoro.banner.data.network.api.RestApi

/**
 * Network actions interface
 */
interface NetworkActions {
    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
