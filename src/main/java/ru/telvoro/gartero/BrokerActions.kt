/*
 * Declares broker actions for closing and for reading a source name string.
 */
package ru.telvoro.gartero

interface BrokerActions {
    fun close()
    fun getSourceName(): String
}
