/*
 * Serializable value holder for a user's name parts, birth date and email; only middleName is
 * nullable.
 */
package ru.telvoro.valnovia.domain.entity

import java.io.Serializable

data class UserRegistrationDetailsEntity(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: String,
    val email: String,
) : Serializable
