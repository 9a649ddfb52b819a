/*
 * Serializable unblock check result: optional header and description, plus possibility and
 * in-progress flags.
 */
package ru.telvoro.cymeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValnoTraValidateEntity(
    val header: String?,
    val description: String?,
    val isUnblockPossible: Boolean,
    val isUnblockInProcess: Boolean?,
)
