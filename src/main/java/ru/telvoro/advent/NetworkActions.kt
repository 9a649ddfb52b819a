/*
 * Supplies the RestApi instance whose endpoints serve the advent calendar.
 */
package ru.telvoro.advent

import ru.telvoro.advent.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
