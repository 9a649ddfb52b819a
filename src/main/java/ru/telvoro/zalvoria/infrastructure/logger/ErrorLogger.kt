/*
 * Single-method sink through which any caught Throwable can be reported.
 */
package ru.telvoro.zalvoria.infrastructure.logger

interface ErrorLogger {
    fun logError(error: Throwable)
}
