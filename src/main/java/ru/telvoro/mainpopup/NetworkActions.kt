/*
 * Exposes one read-only API key string for implementers to provide.
 */
package ru.telvoro.mainpopup

interface NetworkActions {
    val apiKey: String
}
