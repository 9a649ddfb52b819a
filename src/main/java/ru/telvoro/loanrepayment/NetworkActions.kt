/*
 * Host-supplied accessor through which the module obtains its LdpApi instance.
 */
package ru.telvoro.loanrepayment

import ru.telvoro.loanrepayment.data.network.api.LdpApi

interface NetworkActions {

    fun getLdpApi(): LdpApi

}
