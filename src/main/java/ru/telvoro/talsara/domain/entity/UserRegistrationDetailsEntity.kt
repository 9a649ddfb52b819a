/*
 * Immutable user registration record with its booking outcome; implements Serializable so it can
 * travel in serialized form.
 */
package ru.telvoro.talsara.domain.entity

import java.io.Serializable

data class UserRegistrationDetailsEntity(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: String,
    val email: String,
    val bookingWasSuccessful: Boolean,
) : Serializable
