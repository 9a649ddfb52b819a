/*
 * Plain Exception that only wraps a cause and carries no codes.
 */
package ru.telvoro.sso.infrastructure.exception

class DecryptSeamlessAuthRefreshException(cause: Exception) : Exception(cause)
