/*
 * Supplies a base URL as a plain string.
 */
package ru.telvoro.galvevia.data

interface ApiUrlProvider {
    fun getBaseUrl(): String
}
