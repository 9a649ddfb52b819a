/*
 * Declares a single-method, lambda-convertible provider that supplies the module's RestApi.
 */
package ru.telvoro.melrinex

import ru.telvoro.melrinex.data.network.api.RestApi

fun interface NetworkActions {

    fun getApi(): RestApi
}
