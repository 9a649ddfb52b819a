/*
 * Single-getter contract that hands out the RestApi instance for network calls.
 */
package ru.telvoro.torsanix

import ru.telvoro.torsanix.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
