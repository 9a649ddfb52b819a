/*
 * Serializable template payload; the last three fields accept null, while the first three must
 * hold values.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TemplateDto(
    val providerId: Int,
    val amount: Double,
    val personalAccount: String,
    val sourceType: String?,
    val sourceValue: String?,
    val metricProviderName: String?
)
