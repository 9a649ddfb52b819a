/*
 * Declares the network accessors an implementing component must provide: a Gson plus
 * TransferPayloadParser, SuggestionsRepo, OrcServiceFactory, DemoAwareLdpService, ServiceProvider
 * and MultiCookieJar, each through its own parameterless getter.
 */
package ru.telvoro.rmobile.di.modules

import com.google.gson.Gson
import app.transfer.TransferPayloadParser
import ru.telvoro.rmobile.network.MultiCookieJar
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo
import orc.mock.OrcServiceFactory
import loan.ldp.DemoAwareLdpService

interface NetworkModule {
    fun getHttpClient(): TransferPayloadParser
    fun getSuggestionsRepo(): SuggestionsRepo
    fun getRequestFactory(): OrcServiceFactory
    fun getGson(): Gson
    fun getErrorMapper(): DemoAwareLdpService
    fun getApiService(): ServiceProvider
    fun getRemoteDataSource(): MultiCookieJar
}
