/*
 * Internal holder that exposes the RestApi instance for cardless network calls.
 */
package ru.telvoro.cardless

import ru.telvoro.cardless.data.network.api.RestApi

internal interface NetworkActions {
    val restApi: RestApi
}
