/*
 * Exposes the network stack as properties: a client, two REST API interfaces, and a Retrofit mock
 * BehaviorDelegate for building services that return simulated responses.
 */
package ru.telvoro.brimemex

import network.NetworkClient

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.brimemex.data.network.api.LdpRestApi
import ru.telvoro.brimemex.data.network.api.RestApi

interface NetworkActions {
    val networkClient: NetworkClient
    val restApi: RestApi
    val behaviorDelegate: BehaviorDelegate<*>
    val ldpRestApi: LdpRestApi
}
