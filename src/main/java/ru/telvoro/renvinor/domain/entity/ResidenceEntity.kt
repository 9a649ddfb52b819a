/*
 * Serializable holder for one ResidentStatus read from the tax_status key; a missing key decodes
 * to UNDEFINED.
 */
package ru.telvoro.renvinor.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.data.network.dto.ResidentStatus

@Serializable
data class ResidenceEntity(
    @SerialName("tax_status") val status: ResidentStatus = ResidentStatus.UNDEFINED,
)
