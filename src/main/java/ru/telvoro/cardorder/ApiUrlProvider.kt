/*
 * Exposes one method that returns the API URL as a plain string.
 */
package ru.telvoro.cardorder

interface ApiUrlProvider {
    fun getApiUrl(): String
}
