/*
 * Gives out the RestApi instance that carries the card-order HTTP endpoints.
 */
package ru.telvoro.cardorder

import ru.telvoro.cardorder.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
