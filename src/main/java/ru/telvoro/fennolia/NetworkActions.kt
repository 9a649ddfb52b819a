/*
 * Fun interface supplying the RestApi that the feature's network calls go through.
 */
package ru.telvoro.fennolia

import ru.telvoro.fennolia.data.network.api.RestApi

public fun interface NetworkActions {
    public fun getRestApi(): RestApi
}
