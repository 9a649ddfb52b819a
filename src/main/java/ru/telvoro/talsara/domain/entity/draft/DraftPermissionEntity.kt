/*
 * Serializable draft permission holding a required flag and an optional id.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isPersDataProc is encoded under the key persDataProc and has no default, so decoding fails when
 * that key is absent.
 */
@Serializable
data class DraftPermissionEntity(
    @SerialName("persDataProc") val isPersDataProc: Boolean,
    val persDataPermissionId: String? = null
)
