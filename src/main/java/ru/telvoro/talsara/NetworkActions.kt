package ru.telvoro.talsara

import app.json4.c_2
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
    fun getHttpClient(): c_2
    /**
     * These three getters return Retrofit mock delegates; the caller chooses T, the service type,
     * on each call.
     */
    fun <T : Any> getDelegate(): BehaviorDelegate<T>
    fun <T : Any> getRestDelegate(): BehaviorDelegate<T>
    fun <T : Any> getRmcpDelegate(): BehaviorDelegate<T>
}
