/*
 * Options for opening the profile screen, which can be encoded with kotlinx.serialization or
 * stored in a Bundle as a Parcelable.
 */
package ru.telvoro.profile.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProfileOpenParams(
    val fromDeeplink: Boolean = false,
    val openSettings: Boolean = false,
    val entryPoint:String = "other"
): Parcelable
