/*
 * Hands out the three network API clients, Orc, Ecom and Rest, through one getter each.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.ccdetails.data.network.api.rest.RestApi

interface NetworkActions {

    fun getOrcApi(): OrcApi
    fun getEcomApi(): EcomApi
    fun getRestApi(): RestApi

}
