/*
 * Supplies a base URL string through one argument-free call.
 */
package ru.telvoro.calvaro

interface NetworkActions {
    fun getBaseUrl(): String
}
