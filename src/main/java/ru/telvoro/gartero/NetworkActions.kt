/*
 * Declares one call that supplies the RestApi instance to the module.
 */
package ru.telvoro.gartero

import ru.telvoro.gartero.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
