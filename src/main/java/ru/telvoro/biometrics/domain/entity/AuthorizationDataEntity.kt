/*
 * Holds a login and password pair as an immutable data class compared by value.
 */
package ru.telvoro.biometrics.domain.entity

data class AuthorizationDataEntity(
    val login: String,
    val password: String
)
