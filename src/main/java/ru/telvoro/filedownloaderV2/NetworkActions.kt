/*
 * Internal network contract exposing a Json instance, OkHttp interceptors, and request handlers
 * and services looked up by KClass.
 */
package ru.telvoro.filedownloaderV2

import kotlin.reflect.KClass
import kotlinx.serialization.json.Json

internal interface NetworkActions {
    val httpClient: Json
    val interceptors: List<okhttp3.Interceptor>

    fun <T> getRequestHandler(service: KClass<T & Any>): T & Any
    fun <T> getService(service: KClass<T & Any>): T & Any
}
