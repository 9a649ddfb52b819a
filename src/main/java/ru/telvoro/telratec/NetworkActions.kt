/*
 * Supplies a RestApi instance and a base URL string to callers.
 */
package ru.telvoro.telratec

import ru.telvoro.telratec.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    fun getBaseUrl(): String
}
