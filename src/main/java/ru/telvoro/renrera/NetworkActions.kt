/*
 * Exposes a single accessor that supplies the RestApi client.
 */
package ru.telvoro.renrera

import ru.telvoro.renrera.data.network.api.RestApi

interface NetworkActions {
    fun getApi(): RestApi
}
