/*
 * Supplies the RestApi instance used for the module's HTTP calls.
 */
package ru.telvoro.norleren

import ru.telvoro.norleren.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
