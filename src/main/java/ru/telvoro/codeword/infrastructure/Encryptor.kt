/*
 * Declares one call that encrypts a value with a transfer secret key.
 */
package ru.telvoro.codeword.infrastructure

interface Encryptor {
    fun encrypt(value: String, transferSecretKey: String): String
}
