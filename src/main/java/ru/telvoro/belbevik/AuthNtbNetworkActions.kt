/*
 * Returns the authntb RestApi, not the same-named data.network.api or telnevex interface.
 */
package ru.telvoro.belbevik

import ru.telvoro.belbevik.data.network.api.authntb.RestApi

interface AuthNtbNetworkActions {
    fun getAuthNtbRestApi(): RestApi
}
