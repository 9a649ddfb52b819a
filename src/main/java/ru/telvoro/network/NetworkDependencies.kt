/*
 * Lists what the network module needs from its host: call adapter factories built from a Json
 * instance, interceptors, a base URL, app name, retry count and timeout in seconds, plus bridge
 * objects returned under names such as appConfig and secureStorage.
 */
package ru.telvoro.network

import app.bridge3.ActionsRegistry
import app.bridge3.AppDependencies12
import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import app.bridge3.AppMediator6
import app.bridge3.ModuleBridge
import app.errors.ExceptionCallAdapterFactory
import okhttp3.Interceptor
import kotlinx.serialization.json.Json
import retrofit2.CallAdapter
import java.util.ArrayList

/**
 * Dependencies required by the Network module.
 */
interface NetworkDependencies {

    fun appConfig(): AppMediator6

    fun getCallAdapterFactory(json: Json): CallAdapter.Factory

    fun secureStorage(): ExceptionCallAdapterFactory

    fun cookieStorage(): AppDependencies3

    fun proxyConfig(): AppDependencies12

    fun userAgent(): ModuleBridge

    fun retryCount(): Int

    /**
     * Receives the Json and an existing factory and returns a CallAdapter.Factory, so an
     * implementation can build on the one it is given.
     */
    fun wrapCallAdapter(json: Json, baseFactory: CallAdapter.Factory): CallAdapter.Factory

    fun baseUrl(): String
    fun appName(): String
    fun sslConfig(): ActionsRegistry
    fun logLevel(): AppDependencies4
    fun timeoutSeconds(): Int
    fun getInterceptors(json: Json): ArrayList<Interceptor>
}
