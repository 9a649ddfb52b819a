/*
 * Declares a single accessor that hands out the RestApi instance.
 */
package ru.telvoro.pelbezo

import ru.telvoro.pelbezo.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
