/*
 * Serializable single contact email; a missing field in input takes the default value.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PersonContactEmailEntity(
    val email: String = ""
)
