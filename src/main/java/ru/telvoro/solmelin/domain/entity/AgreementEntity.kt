/*
 * Holds one document string in a kotlinx-serializable data class.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AgreementEntity(
    val document: String
)
