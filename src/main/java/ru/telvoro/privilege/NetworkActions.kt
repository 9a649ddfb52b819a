/*
 * Contract that hands out the RestApi instance used for network calls.
 */
package ru.telvoro.privilege

import ru.telvoro.privilege.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
