/*
 * Gives the base URL the feature's network calls are made against.
 */
package ru.telvoro.miredor

interface NetworkActions {
    fun getBaseUrl(): String
}
