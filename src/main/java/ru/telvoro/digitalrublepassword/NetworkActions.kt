/*
 * Exposes the Retrofit RestApi that makes this package's wallet requests.
 */
package ru.telvoro.digitalrublepassword

import ru.telvoro.digitalrublepassword.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
