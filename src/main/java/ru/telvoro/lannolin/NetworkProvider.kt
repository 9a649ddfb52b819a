/*
 * Supplies the Retrofit-annotated RestApi that makes the accruals counter request.
 */
package ru.telvoro.lannolin

import ru.telvoro.lannolin.data.network.api.RestApi

interface NetworkProvider {
    fun getRestApi(): RestApi
}
