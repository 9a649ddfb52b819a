/*
 * Wraps any Exception as its cause under one fixed message string.
 */
package ru.telvoro.biometrics.infrastructure.exception

class InitEncryptionCipherException(
    cause: Exception
) : Exception("InitEncryptionCypherException", cause)
