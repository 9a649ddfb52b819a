package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

/**
 * AdditionalInfo
 */
@Serializable
data class AdditionalInfo(
    val first: Info,
    val second: Info
)
