/*
 * Supplies the Retrofit RestApi instance that network calls go through.
 */
package ru.telvoro.galvevia

import ru.telvoro.galvevia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

}
