/*
 * A contract exposing the RestApi instance through which the account-arrest endpoints are called.
 */
package ru.telvoro.privivo

import ru.telvoro.privivo.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
