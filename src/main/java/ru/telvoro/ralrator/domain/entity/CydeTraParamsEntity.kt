package ru.telvoro.ralrator.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Input parameters of the screen
 *
 * @param entryPoint point of navigation to the screen
 */
@Parcelize
data class CydeTraParamsEntity(
    val cba: String,
    val entryPoint: String,
    val lpc: String? = null,
    val gpc: String? = null
) : Parcelable
