/*
 * Carries one agreement text as a kotlinx-serializable network payload.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AgreementDto(
    val text: String
)
