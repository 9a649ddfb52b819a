package ru.telvoro.appeals

import ru.telvoro.appeals.data.network.api.RestApi

/**
 * Gives the appeals feature its network API.
 */
interface NetworkActions {
    fun getRestApi(): RestApi
}
