/*
 * Exposes the RestApi instance through a single read-only property.
 */
package ru.telvoro.qualelix

import ru.telvoro.qualelix.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
