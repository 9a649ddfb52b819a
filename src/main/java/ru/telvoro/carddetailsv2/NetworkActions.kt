/*
 * Accessor contract for three separate API clients, RestApi, EcomApi and OrcApi, each fetched by
 * its own argument-free getter.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi
import ru.telvoro.carddetailsv2.data.network.api.orc.OrcApi
import ru.telvoro.carddetailsv2.data.network.api.rest.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    fun getEcomApi(): EcomApi
    fun getOrcApi(): OrcApi
}
