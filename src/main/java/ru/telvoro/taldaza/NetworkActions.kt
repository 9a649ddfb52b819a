/*
 * Supplies RestApi plus an httpClient typed as MockInterceptor, imported under the alias
 * HttpClient.
 */
package ru.telvoro.taldaza

import app.autotest.MockInterceptor as HttpClient

import ru.telvoro.taldaza.data.network.api.RestApi

/**
 * Действия, делегируемые основному приложению
 *
 */
interface NetworkActions {
    val restApi: RestApi
    val httpClient: HttpClient
}
