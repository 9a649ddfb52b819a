/*
 * Declares the one accessor through which callers obtain the RestApi client.
 */
package ru.telvoro.eldalin

import ru.telvoro.eldalin.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
