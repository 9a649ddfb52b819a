package ru.telvoro.core.exception

/**
 * Carries no message and no cause.
 */
class CrashlyticsException : Throwable() {

}
