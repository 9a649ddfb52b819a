/*
 * A contract pairing a suspending processArrest that returns an untyped Any with a non-suspending
 * close.
 */
package ru.telvoro.privivo


interface PriviVoApi {

    suspend fun processArrest(): Any

    fun close()
}
