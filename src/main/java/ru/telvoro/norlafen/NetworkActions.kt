/*
 * Declares one query that returns the network status as plain text.
 */
package ru.telvoro.norlafen

interface NetworkActions {

    fun getNetworkStatus(): String
}
