/*
 * Supplies the RestApi whose methods issue this feature's HTTP requests.
 */
package ru.telvoro.allevo

import ru.telvoro.allevo.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

}
