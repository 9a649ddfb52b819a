/*
 * Contract that hands out the RestApi instance the rename calls go through.
 */
package ru.telvoro.productrenamev2

import ru.telvoro.productrenamev2.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
