/*
 * Supplies the promotions RestApi instance without exposing how it is built.
 */
package ru.telvoro.promotions

import ru.telvoro.promotions.data.network.api.RestApi

interface NetworkActions {

    fun restApi(): RestApi
}
