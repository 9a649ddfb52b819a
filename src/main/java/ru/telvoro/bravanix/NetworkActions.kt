/*
 * Gives the feature the Retrofit RestApi instance that it sends requests through.
 */
package ru.telvoro.bravanix

import ru.telvoro.bravanix.data.network.api.RestApi

interface NetworkActions {

    fun restApi(): RestApi
}
