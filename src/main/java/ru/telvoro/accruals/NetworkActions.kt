/*
 * Exposes the RestApi instance that the accruals feature uses for network calls.
 */
package ru.telvoro.accruals

import ru.telvoro.accruals.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
