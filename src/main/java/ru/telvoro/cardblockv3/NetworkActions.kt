/*
 * Declares a single getter that hands out the RestApi instance.
 */
package ru.telvoro.cardblockv3

import ru.telvoro.cardblockv3.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

}
