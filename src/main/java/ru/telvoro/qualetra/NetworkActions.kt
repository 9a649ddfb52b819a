/*
 * Declares getters for the Ro, Ldp and C2C Retrofit interfaces declared below.
 */
package ru.telvoro.qualetra

import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.qualetra.data.network.api.ldp.LdpInstallmentRestApi
import ru.telvoro.qualetra.data.network.api.ro.RoRestApi

interface NetworkActions {
    fun getRoApi(): RoRestApi
    fun getLdpApi(): LdpInstallmentRestApi
    fun getC2cApi(): C2CRestApi
}
