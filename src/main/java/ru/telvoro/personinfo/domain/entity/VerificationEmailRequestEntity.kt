/*
 * Serializable holder of one required boolean, isFirst; having no default, decoding fails if it is
 * missing.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class VerificationEmailRequestEntity(
    val isFirst: Boolean
)
