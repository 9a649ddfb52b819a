/*
 * Supplies a RestApi instance and a kotlinx Json configuration for network access.
 */
package ru.telvoro.remoteconfigs

import kotlinx.serialization.json.Json

import ru.telvoro.remoteconfigs.data.network.RestApi

public interface NetworkActions {

    public fun getRestApi() : RestApi

    public fun getClient() : Json
}
