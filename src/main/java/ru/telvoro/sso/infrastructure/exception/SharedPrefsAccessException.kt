package ru.telvoro.sso.infrastructure.exception

/**
 * Plain Exception wrapping a shared-preferences access failure; it carries no module or local
 * code.
 */
class SharedPrefsAccessException(cause: Throwable) : Exception(cause)
