/*
 * Supplies the Retrofit RestApi instance together with a base URL string.
 */
package ru.telvoro.lantato

import ru.telvoro.lantato.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
    val baseUrl: String
}
