/*
 * Provides the RestApi instance that carries the module's HTTP calls.
 */
package ru.telvoro.brarera

import ru.telvoro.brarera.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
