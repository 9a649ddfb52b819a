/*
 * One accessor through which callers obtain the RestApi instance.
 */
package ru.telvoro.quasatia

import ru.telvoro.quasatia.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
