/*
 * Gives the feature both REST service interfaces and a base URL string.
 */
package ru.telvoro.insurancepolicy

import ru.telvoro.insurancepolicy.data.network.api.PrivilegeRestApi
import ru.telvoro.insurancepolicy.data.network.api.RestApi

interface NetworkActions {
    fun getPrivilegeRestApi(): PrivilegeRestApi
    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
