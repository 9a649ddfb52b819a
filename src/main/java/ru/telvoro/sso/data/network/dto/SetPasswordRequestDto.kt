/*
 * Request body with one password field, serialized under its property name.
 */
package ru.telvoro.sso.data.network.dto

data class SetPasswordRequestDto(
    val password: String
)
