/*
 * Sink for reporting caught exceptions; it takes Exception, not Throwable.
 */
package ru.telvoro.security.infrastructure

interface Crashlytics {

    fun recordException(exception: Exception)
}
