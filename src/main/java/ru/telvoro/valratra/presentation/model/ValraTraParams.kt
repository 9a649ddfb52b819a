/*
 * Parameters with a required strategy id and an entry point defaulting to empty, passable as
 * Parcelable or kotlinx-serialized.
 */
package ru.telvoro.valratra.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ValraTraParams(
    val strategyId: String,
    val entryPoint: String = "",
) : Parcelable
