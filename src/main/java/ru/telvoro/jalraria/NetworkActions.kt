/*
 * Supplies a network name as a String through a single getter.
 */
package ru.telvoro.jalraria

interface NetworkActions {
    fun getNetworkName(): String
}
