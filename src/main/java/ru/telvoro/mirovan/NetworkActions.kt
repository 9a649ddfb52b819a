/*
 * Supplies the Retrofit LdpApi and, from the balance info getter, a MockInterceptor.
 */
package ru.telvoro.mirovan

import ru.telvoro.mirovan.data.network.api.LdpApi

import app.autotest.MockInterceptor

interface NetworkActions {
    fun getLdpApi(): LdpApi

    fun getBalanceInfoApi(): MockInterceptor
}
