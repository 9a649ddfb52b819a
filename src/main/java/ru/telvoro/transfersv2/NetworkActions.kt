/*
 * Contract that supplies the RestApi instance used for payment-category requests.
 */
package ru.telvoro.transfersv2

import ru.telvoro.transfersv2.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

}
