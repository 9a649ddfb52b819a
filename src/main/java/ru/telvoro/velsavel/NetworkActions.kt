/*
 * Internal supplier of the RestApi used for the module's network calls.
 */
package ru.telvoro.velsavel

import ru.telvoro.velsavel.data.network.api.RestApi

internal interface NetworkActions {
    fun getRestApi(): RestApi
}
