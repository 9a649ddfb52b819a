/*
 * Hands out the four Retrofit API interfaces, a kotlinx Json instance, and generic Retrofit mock
 * BehaviorDelegates for callers that need mocked service responses.
 */
package ru.telvoro.talsara

import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.talsara.data.network.api.dmpapi.DpmApi
import ru.telvoro.talsara.data.network.api.oapi.OApi
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.network.api.rmcp.RmcpApi

interface NetworkActions {
    fun getOApi(): OApi
    fun getRmcpApi(): RmcpApi
    fun getRestApi(): RestApi
    fun getDpmApi(): DpmApi
    /**
     * The return type is a kotlinx.serialization Json, whatever the getter's name.
     */
    fun getHttpClient(): Json
    /**
     * T is the service interface that the delegate produces mocked results for, so callers name it
     * explicitly.
     */
    fun <T : Any> getDelegate(): BehaviorDelegate<T>
    fun <T : Any> getRestDelegate(): BehaviorDelegate<T>
    fun <T : Any> getRmcpDelegate(): BehaviorDelegate<T>
}
