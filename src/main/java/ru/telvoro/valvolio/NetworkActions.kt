/*
 * Requires implementers to expose a read-only RestApi instance through the restApi property.
 */
package ru.telvoro.valvolio

import ru.telvoro.valvolio.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
