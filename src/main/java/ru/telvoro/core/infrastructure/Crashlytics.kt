/*
 * Contract for logging messages, recording throwables and setting a user identifier.
 */
package ru.telvoro.core.infrastructure

interface Crashlytics {
    fun log(message: String)
    fun recordException(throwable: Throwable)
    fun setUserId(message: String)
}
