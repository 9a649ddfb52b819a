/*
 * Exposes a single read-only Boolean, isLoaded, with no setter in this contract.
 */
package ru.telvoro.network

interface ConfigsActions {

    val isLoaded: Boolean
}
