/*
 * Exposes the current network host and name, and accepts an untyped list for updating networks.
 */
package ru.telvoro.authentication

interface NetworkActions {

    val networkHost: String
    val networkName: String

    fun updateNetworks(networks: List<*>)
}
