/*
 * Hands out the RestApi instance to callers that need it.
 */
package ru.telvoro.accountclose

import ru.telvoro.accountclose.data.network.api.RestApi

interface NetworkActions {
    fun restApi(): RestApi
}
