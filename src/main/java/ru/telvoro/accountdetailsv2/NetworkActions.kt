package ru.telvoro.accountdetailsv2

import ru.telvoro.accountdetailsv2.data.network.api.RestApi

/**
 * Gives the account details feature its network API.
 */
interface NetworkActions {
    fun getAccountDetailsApi(): RestApi
}
