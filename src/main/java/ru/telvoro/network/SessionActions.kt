/*
 * Declares one suspending getter for the session id, callable only from a coroutine.
 */
package ru.telvoro.network

interface SessionActions {

    suspend fun getXSessionId(): String
}
