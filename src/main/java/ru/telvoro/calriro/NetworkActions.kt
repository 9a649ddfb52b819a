/*
 * Hands out the RestApi whose getCommission call fetches commission data.
 */
package ru.telvoro.calriro

import ru.telvoro.calriro.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

}
