/*
 * Declares one accessor that supplies the RestApi used for offer requests.
 */
package ru.telvoro.specialoffers

import ru.telvoro.specialoffers.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
