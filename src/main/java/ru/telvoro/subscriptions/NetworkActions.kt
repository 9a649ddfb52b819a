/*
 * Hands out the RestApi instance used for subscription and account requests.
 */
package ru.telvoro.subscriptions

import ru.telvoro.subscriptions.data.network.api.RestApi

public interface NetworkActions {
    public fun getRestApi(): RestApi
}
