/*
 * Declares a single query reporting whether a network is currently available.
 */
package ru.telvoro.core.infrastructure.network

interface NetworkManager {
    fun isNetworkAvailable(): Boolean
}
