/*
 * Holds a title resource id, an entry point string and optional flags and values as one immutable
 * value.
 */
package ru.telvoro.privilege.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable let instances travel in Android parcels or kotlinx.serialization
 * formats; every field but titleResId and entryPoint defaults to false or null, so callers may
 * omit it.
 */
@Parcelize
@Serializable
data class PrivilegesData(
    val titleResId : Int,
    val entryPoint: String,
    val needOpenTariff: Boolean = false,
    val needOpenCommission: Boolean = false,
    val month: String? = null,
    val monthAgo: Int? = null,
    val openPrivilegeEvent: String? = null,
    val needOpenQualeLixMainInfo: Boolean = false,
    val needOpenGhostGiftThroughVaultMainInfo: Boolean = false,
    val openVaultReceivedGiftByName: String? = null
) : Parcelable
