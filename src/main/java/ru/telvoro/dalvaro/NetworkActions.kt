/*
 * Exposes the RestApi instance that makes the certificate POST call.
 */
package ru.telvoro.dalvaro

import ru.telvoro.dalvaro.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
