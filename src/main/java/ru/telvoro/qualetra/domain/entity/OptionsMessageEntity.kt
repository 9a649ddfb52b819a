/*
 * Holds a message as a nullable type string and a nullable value, and can be decoded from JSON and
 * passed as a Parcelable.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OptionsMessageEntity(
    val type: String?,
    val value: OptionsMessageValueEntity?
) : Parcelable
