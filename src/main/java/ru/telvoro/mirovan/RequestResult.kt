package ru.telvoro.mirovan

/**
 * Outcome of a loan request operation (e.g. deleting a request).
 */
sealed interface RequestResult {
    data object Success : RequestResult

    data class Failure(val error: Throwable) : RequestResult
}
