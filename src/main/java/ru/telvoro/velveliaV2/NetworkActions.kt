/*
 * Supplies a URL string and the RestApi instance used for network calls.
 */
package ru.telvoro.velveliaV2

import ru.telvoro.velveliaV2.data.network.api.RestApi

interface NetworkActions {
    fun getUrl(): String

    val api: RestApi
}
