/*
 * Plain Exception taking an optional message and an optional cause.
 */
package ru.telvoro.sso.infrastructure.exception

class DuplicateRequestException(message: String?, cause: Throwable?) : Exception(message, cause)
