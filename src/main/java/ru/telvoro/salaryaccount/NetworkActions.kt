/*
 * Declares where the RestApi instance, the base URL and a Json configuration come from.
 */
package ru.telvoro.salaryaccount

import kotlinx.serialization.json.Json

import ru.telvoro.salaryaccount.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    fun getBaseUrl(): String

    fun getSslConfig(): Json
}
