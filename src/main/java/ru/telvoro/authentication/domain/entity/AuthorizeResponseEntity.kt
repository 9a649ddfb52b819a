/*
 * Holds the code returned by authorize; decoding fails when code is absent, because it has no
 * default.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizeResponseEntity(
    val code: String,
)
