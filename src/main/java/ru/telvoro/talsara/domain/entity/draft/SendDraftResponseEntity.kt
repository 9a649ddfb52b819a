/*
 * Serializable response carrying an application id plus nullable delivery address, date and time
 * strings.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.Serializable

@Serializable
data class SendDraftResponseEntity(
    val applicationId: String,
    val deliveryAddress: String?,
    val deliveryDate: String?,
    val deliveryTime: String?
)
