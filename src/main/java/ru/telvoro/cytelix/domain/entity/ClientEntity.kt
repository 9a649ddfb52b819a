/*
 * Immutable client record pairing a PhoneNumber with a pam string, serializable and parcelable as
 * one value.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
@Parcelize
data class ClientEntity(
    val phone: PhoneNumber,
    val pam: String
) : Parcelable
