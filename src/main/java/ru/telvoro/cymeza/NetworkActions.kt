/*
 * Hands out the RestApi instance through which this feature makes its HTTP calls.
 */
package ru.telvoro.cymeza

import ru.telvoro.cymeza.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
