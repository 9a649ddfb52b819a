/*
 * Guest registration data, serializable with kotlinx and Parcelable for Android; middleName is the
 * only nullable field.
 */
package ru.telvoro.authentication.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GuestRegistrationDetailsEntity(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: String,
    val isBiometric: Boolean,
    val email: String,
) : Parcelable
