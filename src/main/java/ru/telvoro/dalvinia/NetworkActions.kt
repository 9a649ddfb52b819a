/*
 * Exposes a RestApi instance to whoever holds this contract.
 */
package ru.telvoro.dalvinia

import ru.telvoro.dalvinia.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi
}
