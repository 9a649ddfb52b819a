/*
 * Declares one getter that exposes the RestApi Retrofit interface to consumers.
 */
package ru.telvoro.lorvimex

import ru.telvoro.lorvimex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
