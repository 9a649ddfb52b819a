/*
 * Wraps a cause; the RuntimeException constructor fills in the class name as the message.
 */
package ru.telvoro.biometrics.infrastructure.exception

class InitDecryptionCipherException(
    message: String, cause: Exception
) : Exception(message, cause) {
    constructor(cause: RuntimeException) : this("InitDecryptionCipherException", cause)
}
