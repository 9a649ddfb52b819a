/*
 * Parcelable start arguments for the C2G deeplink screen; the source account may be null.
 */
package ru.telvoro.bravanix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2GDeeplinkInitParams(
    val sourceAccountId: Long?,
    val deeplink: String,
    val isOutside: Boolean,
    val isFromDr: Boolean = false
) : Parcelable
