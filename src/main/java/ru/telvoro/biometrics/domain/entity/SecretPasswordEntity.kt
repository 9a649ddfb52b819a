/*
 * Wraps one string secret in an immutable data class compared by value.
 */
package ru.telvoro.biometrics.domain.entity

data class SecretPasswordEntity(
    val value: String
)
