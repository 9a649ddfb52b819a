/*
 * Contract that supplies the RestApi used for subscription requests.
 */
package ru.telvoro.vellavio

import ru.telvoro.vellavio.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
