/*
 * Contract returning a network name as a non-null string value.
 */
package ru.telvoro.tellarex

interface NetworkActions {
    fun getNetworkName(): String
}
