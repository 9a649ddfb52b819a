/*
 * Gives access to the RestApi service and, through getRequestBuilder, to a MockInterceptor.
 */
package ru.telvoro.pelridor

import app.autotest.MockInterceptor
import ru.telvoro.pelridor.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    fun getRequestBuilder(): MockInterceptor
}
