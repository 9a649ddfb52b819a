/*
 * Supplies the RestApi instance used for the tariff requests.
 */
package ru.telvoro.valdetor

import ru.telvoro.valdetor.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
