/*
 * Exposes a RestApi instance through getRestApi for callers needing network access.
 */
package ru.telvoro.velvelia

import ru.telvoro.velvelia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
