/*
 * Internal @Serializable data class holding one code, which may be null.
 */
package ru.telvoro.fenvirix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class FenviRixInformationEntity(
    val code: String?
)
