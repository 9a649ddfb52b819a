/*
 * Hands callers the RestApi used for the payment-service network calls.
 */
package ru.telvoro.prideno

import ru.telvoro.prideno.data.network.api.RestApi

public interface NetworkActions {
    public fun getRestApi(): RestApi
}
