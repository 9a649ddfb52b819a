/*
 * Pairs a nullable id and name, usable as both Parcelable and kotlinx-serializable.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TimeWindowEntity(
    val id: String?,
    val name: String?
) : Parcelable
