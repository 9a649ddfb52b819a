/*
 * Hands out three okhttp Interceptor instances, the LdpService together with a retrofit mock
 * BehaviorDelegate over it, two URL strings and a TaggedWrapper.
 */
package ru.telvoro.rmobile

import app.bridge4.TaggedWrapper

import okhttp3.Interceptor

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.rmobile.network.ldp.LdpService

interface NetworkActions {
    fun getAuthInterceptor(): Interceptor
    fun ldpService(): LdpService
    fun createLdpDelegate(): BehaviorDelegate<LdpService>
    fun baseUrl(): String
    fun ldpUrl(): String
    fun createNetworkHandler(): TaggedWrapper
    fun getCachedHeadersInterceptor(): Interceptor
    fun getLdpInterceptor(): Interceptor
}
