/*
 * Identifies a security by class code and instrument code, and can be both serialized and passed
 * in an Android Parcel.
 */
package ru.telvoro.elrarix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SecurityId(
    val classCode: String,
    val instrumentCode: String,
) : Parcelable
