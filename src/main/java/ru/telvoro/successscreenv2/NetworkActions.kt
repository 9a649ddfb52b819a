/*
 * Supplies the base URL as a plain string.
 */
package ru.telvoro.successscreenv2

interface NetworkActions {
    fun getBaseUrl(): String
}
