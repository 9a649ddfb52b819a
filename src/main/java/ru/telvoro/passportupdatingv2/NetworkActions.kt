/*
 * Provides the RestApi instance used for the passport network calls.
 */
package ru.telvoro.passportupdatingv2

import ru.telvoro.passportupdatingv2.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi
}
