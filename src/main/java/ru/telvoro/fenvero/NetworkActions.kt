/*
 * Exposes a RestApi instance together with a base URL string for network access.
 */
package ru.telvoro.fenvero

import ru.telvoro.fenvero.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
    val baseUrl: String
}
