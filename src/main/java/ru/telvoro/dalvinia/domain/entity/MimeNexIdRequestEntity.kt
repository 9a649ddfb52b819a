/*
 * Serializable request payload pairing a device's id and model name with a MimeNex id, risk data
 * and an optional phone.
 */
package ru.telvoro.dalvinia.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.dalvinia.data.network.dto.RiskData

@Serializable
data class MimeNexIdRequestEntity(
    val deviceId: String,
    val modelName: String,
    val mimeNexId: String,
    val risk: RiskData,
    val phone: String?,
)
