package ru.telvoro.valvorio

/**
 * Reports the network state as a plain String rather than a typed value.
 */
interface NetworkActions {
    fun getNetworkState(): String
}
