package ru.telvoro.privilege.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Параметры для входа в привилегии привилегии.
 */
@Serializable
@Parcelize
data class BottomSheetParams(
    val tariff: String,
    val entryPoint: String,
    val condition: String? = null,
    val freeStatus: String? = null,
    val isPayroll: Boolean = false,
) : Parcelable
