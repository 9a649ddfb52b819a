/*
 * Exposes a RestApi instance together with a base URL string.
 */
package ru.telvoro.zalnozo

import ru.telvoro.zalnozo.data.network.api.RestApi

public interface NetworkActions {
    public fun getRestApi(): RestApi
    public fun getBaseUrl(): String
}
