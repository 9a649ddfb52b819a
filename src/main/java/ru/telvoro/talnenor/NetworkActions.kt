/*
 * Exposes one accessor that hands out the module's Retrofit RestApi.
 */
package ru.telvoro.talnenor

import ru.telvoro.talnenor.data.network.api.RestApi

/** Методы модуля сети. */
public interface NetworkActions {
    public fun getRestApi(): RestApi
}
