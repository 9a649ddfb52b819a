/*
 * Parcelable screen argument; assetId defaults to null when none is given.
 */
package ru.telvoro.solsalin.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalneTroParams(
    val assetId: Long? = null
) : Parcelable
