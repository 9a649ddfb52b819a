/*
 * Plain Exception with an optional message, outside the RmException code scheme.
 */
package ru.telvoro.sso.infrastructure.exception

class CredentialsException(message: String?) : Exception(message)
