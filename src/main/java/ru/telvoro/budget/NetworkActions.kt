/*
 * Gives access to the RestApi interface that declares the budget HTTP endpoints.
 */
package ru.telvoro.budget

import ru.telvoro.budget.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
