/*
 * Parcelable status report for a push message, with status defaulting to DISPLAYED.
 */
package ru.telvoro.businessmodel.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushStatusRequest(
    val messageId: String? = null,
    val token: String? = null,
    val status: String = "DISPLAYED"
) : Parcelable
