/*
 * Holds two optional transaction identifiers, either of which may be null; it can be serialized
 * and passed as a Parcelable.
 */
package ru.telvoro.telbetec.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IdentifiersEntity(
    val trxPrimeId: Long? = null,
    val trxNewInterimId: String? = null
) : Parcelable
