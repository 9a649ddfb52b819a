/*
 * Provides a RestApi instance, whose only call deactivates a delivery.
 */
package ru.telvoro.cylevia

import ru.telvoro.cylevia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
