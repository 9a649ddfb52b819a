/*
 * Signals a push service setup failure; the message defaults to "Empty push token" and the cause
 * is optional.
 */
package ru.telvoro.taltanix.infrastructure.exception

internal class PushServiceInitException(message: String = "Empty push token", e: Throwable? = null) :
    Exception(message, e)
