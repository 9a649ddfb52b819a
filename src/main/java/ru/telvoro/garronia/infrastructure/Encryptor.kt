/*
 * Functional interface, so a lambda can encrypt a value with a key.
 */
package ru.telvoro.garronia.infrastructure

fun interface Encryptor {

    fun encrypt(value: String, key: String): String

}
