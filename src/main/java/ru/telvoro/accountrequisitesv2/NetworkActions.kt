/*
 * Hands the requisites feature the RestApi instance it calls over the network.
 */
package ru.telvoro.accountrequisitesv2

import ru.telvoro.accountrequisitesv2.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
