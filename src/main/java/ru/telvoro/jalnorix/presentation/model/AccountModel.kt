/*
 * Immutable three-string value, parcelable via Parcelize and serializable with
 * kotlinx.serialization; equality compares all fields.
 */
package ru.telvoro.jalnorix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AccountModel(
    val name: String,
    val balance: String,
    val cba: String
) : Parcelable
