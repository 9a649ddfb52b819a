/*
 * Holds optional string fields describing one transfer, each defaulting to null, serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.galvelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GalveLixTransferDataEntity(
    val amount: String? = null,
    val title: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val notificationId: String? = null,
)
