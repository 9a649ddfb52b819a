/*
 * Serializable allowance flag paired with a request id that may be null.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DigitalProfileStatusEntity(
    val digitalProfileAllowed: Boolean,
    val esiaRequestId: String?
)
