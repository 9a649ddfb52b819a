/*
 * Gives the feature access to its Retrofit RestApi.
 */
package ru.telvoro.melriren

import ru.telvoro.melriren.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
