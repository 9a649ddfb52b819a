package ru.telvoro.loandetails

import ru.telvoro.loandetails.data.network.api.LdpApi

/**
 * Retrofit API factory for loan details.
 */
interface NetworkActions {
    /**
     * The returned LdpApi is the single source of loan details endpoint calls.
     */
    fun getLdpApi(): LdpApi
}
