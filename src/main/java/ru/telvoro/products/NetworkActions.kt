/*
 * Groups three read-only network members: a MockInterceptor-typed client and two Retrofit-style
 * API interfaces.
 */
package ru.telvoro.products

import app.autotest.MockInterceptor
import ru.telvoro.products.data.network.api.RestApi
import ru.telvoro.products.data.network.api.loan.LdpRestApi

interface NetworkActions {

    val httpClient: MockInterceptor

    val restApi: RestApi

    val ldpRestApi: LdpRestApi

}
