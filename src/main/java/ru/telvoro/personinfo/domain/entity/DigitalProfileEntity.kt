/*
 * Serializable wrapper around a nested profile whose only field, email, is optional.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DigitalProfileEntity(
    val profile: ProfileEntity,
) {
    /**
     * The null default lets decoding succeed without an email key.
     */
    @Serializable
    data class ProfileEntity(
        /** Email */
        val email: String? = null,
    )
}
