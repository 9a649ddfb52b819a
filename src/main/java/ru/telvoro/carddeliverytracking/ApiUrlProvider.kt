/*
 * Exposes one read-only string property, apiUrl, for an implementer to supply.
 */
package ru.telvoro.carddeliverytracking

interface ApiUrlProvider {
    val apiUrl: String
}
