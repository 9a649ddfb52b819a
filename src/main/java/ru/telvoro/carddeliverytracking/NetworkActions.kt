/*
 * Exposes the Retrofit RestApi service through one read-only property.
 */
package ru.telvoro.carddeliverytracking

import ru.telvoro.carddeliverytracking.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi
}
