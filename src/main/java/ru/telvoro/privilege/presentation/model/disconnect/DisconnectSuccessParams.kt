/*
 * Holds a title and optional description, Parcelable for Android bundles and Serializable for
 * kotlinx.serialization.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DisconnectSuccessParams(
    val title: String,
    val description: String?
) : Parcelable
