/*
 * Declares a non-suspending getter that returns the session id string.
 */
package ru.telvoro.network.repository

interface XSessionIdRepo {

    fun getXSessionId(): String
}
