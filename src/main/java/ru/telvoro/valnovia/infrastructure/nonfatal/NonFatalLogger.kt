/*
 * Functional interface with one method taking a ValnoViaNonFatalException, so a lambda can
 * implement it.
 */
package ru.telvoro.valnovia.infrastructure.nonfatal

fun interface NonFatalLogger {
    fun logNonFatal(exception: ValnoViaNonFatalException)
}
