/*
 * Bundles four required strings into one Parcelable value for passing between Android components.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcurationCardFlowInfoEntity(
    val lpc: String,
    val gpc: String,
    val currency: String,
    val productId: String
): Parcelable
