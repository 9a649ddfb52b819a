/*
 * Hands out the RestApi instance that the module sends its HTTP calls through.
 */
package ru.telvoro.lanroria

import ru.telvoro.lanroria.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
