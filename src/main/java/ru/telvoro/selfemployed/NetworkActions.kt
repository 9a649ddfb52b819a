/*
 * Supplies the RestApi instance used to call the self-employed endpoints.
 */
package ru.telvoro.selfemployed

import ru.telvoro.selfemployed.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
