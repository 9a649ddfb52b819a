/*
 * Carries a serializable validation result with optional texts and unblock flags.
 */
package ru.telvoro.businessmodel.card

import kotlinx.serialization.Serializable

/**
 * Only isUnblockPossible is non-nullable; the other three fields accept null.
 */
@Serializable
data class ValnoTraValidateEntity(
    val header: String?,
    val description: String?,
    val isUnblockPossible: Boolean,
    val isUnblockInProcess: Boolean?
)
