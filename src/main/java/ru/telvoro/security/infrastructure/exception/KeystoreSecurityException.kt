/*
 * The message defaults to "unknown" only when omitted; an explicit null stays null.
 */
package ru.telvoro.security.infrastructure.exception

class KeystoreSecurityException(message: String? = "unknown"): Exception(message)
