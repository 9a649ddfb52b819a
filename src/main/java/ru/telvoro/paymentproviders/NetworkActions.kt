/*
 * Declares one accessor through which implementations hand out a RestApi instance.
 */
package ru.telvoro.paymentproviders

import ru.telvoro.paymentproviders.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
