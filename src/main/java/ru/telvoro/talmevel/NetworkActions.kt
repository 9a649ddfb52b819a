/*
 * Exposes the Retrofit RestApi instance that the FAQ network calls use.
 */
package ru.telvoro.talmevel

import ru.telvoro.talmevel.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
